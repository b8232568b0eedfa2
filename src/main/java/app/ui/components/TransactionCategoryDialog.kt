package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.runtime.currentComposer
import app.credit.ui.ReportComposableSingletons
import app.viewmodel.AnalysisViewModel
import widgets.compose
import work.shulman.credit.data.TransactionRow

/**
 * The category dialog of a transaction row, in compiled form: picking a label saves it through
 * [onSave] (label, and the merchant key when it applies to every transaction of the merchant).
 */
fun TransactionCategoryDialog(
    row: TransactionRow,
    labels: List<String>,
    onDismiss: () -> Unit,
    onSave: (Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose { CategoryDialog(row, labels, onDismiss, onSave) }

@Composable
private fun CategoryDialog(row: TransactionRow, labels: List<String>, onDismiss: () -> Unit, onSave: (Any?, Any?) -> Unit) {
    // The apply-to-all choice starts unchecked each time the dialog enters composition.
    val applyAll = remember { mutableStateOf(false) }
    // There is no confirm button: tapping a label saves at once, and the only other action is
    // cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { ReportComposableSingletons.cancelLabel.invoke(this, currentComposer, 0) } },
        title = { ReportComposableSingletons.categoryTitle.invoke(currentComposer, 0) },
        text = {
            Column {
                // Merchant is preferred. The heading falls back to the description, then to no
                // text.
                Text(row.merchant ?: row.description ?: "")
                // The checkbox is read at tap time. When it is unchecked, null goes in place of
                // the merchant key and only this row changes.
                labels.forEach { label -> TextButton(onClick = { onSave(label, if (applyAll.value) AnalysisViewModel.merchantKeyOf(row) else null) }) { Text(label) } }
                ReportComposableSingletons.categoryText.invoke(currentComposer, 0)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(applyAll.value, { applyAll.value = it })
                    ReportComposableSingletons.applyToAllLabel.invoke(this, currentComposer, 0)
                }
            }
        },
    )
}
