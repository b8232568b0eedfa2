package app.ui.screens

/** A span that is deleted as a whole, such as an emoji. */
typealias DeletableSpan = androidx.emoji2.text.EmojiSpan
