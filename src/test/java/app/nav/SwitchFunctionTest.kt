package app.nav

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import work.shulman.credit.data.TransactionRow

class SwitchFunctionTest {
    @Test
    fun keysAndLabels() {
        assertSame(Unconfined, SwitchFunction(0)(Unconfined))
        // The id is used when present. Otherwise merchant and amount are concatenated: "Cafe" +
        // 12.5 gives "Cafe12.5".
        assertEquals("t1", SwitchFunction(18)(TransactionRow(id = "t1")))
        assertEquals("Cafe12.5", SwitchFunction(18)(TransactionRow(merchant = "Cafe", amount = 12.5)))
        val entry = buildJsonObject { put("a", JsonPrimitive(1)) }.entries.first()
        // A JSON entry renders as the quoted key, a colon, then the value.
        assertEquals("\"a\":1", SwitchFunction(23)(entry))
    }
}
