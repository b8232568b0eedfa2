/*
 * Click handlers for the report screens, packed into one class whose kind picks the action and
 * whose three Object fields change meaning per kind. Kinds 0 and default forward a pair of strings
 * to a Function2 callback, kind 1 copies a value between states, kind 2 pokes a web view and sets
 * a message, kind 3 saves a chosen analyzer through the view model, and kind 4 builds a plain-text
 * report summary and opens the share chooser. Casts happen only in invoke, so a field of the wrong
 * type fails with ClassCastException at click time.
 */
package app.credit.ui;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Set;

import app.viewmodel.AnalysisViewModel;
import app.viewmodel.PreferredAnalyzerUpdateKt;
import app.viewmodel.SaveAnthropicModelJobKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import work.shulman.credit.data.GroupRow;
import work.shulman.credit.data.ReportAnalysis;
import work.shulman.credit.data.ReportPayload;

public final class ReportActions implements Function0 {
    public final int kind;
    /**
     * Holds a Function2 callback for kinds 0 and default, a MutableState for kind 1, a Context for
     * kinds 2 and 4, and an AnalysisViewModel for kind 3.
     */
    public final Object context;
    /**
     * Holds a String for kinds 0, 1, 4 and default, the message MutableState for kind 2, and an
     * AnalyzerOption for kind 3.
     */
    public final Object text;
    /**
     * Holds a MutableState for kinds 0 to 3, the ReportPayload for kind 4, and the second string
     * for the default kind.
     */
    public final Object payloadOrState;

    /**
     * Takes all three fields untyped, so the caller must match each one to the role that the
     * chosen kind casts it to in invoke.
     */
    public ReportActions(Object context, Object text, Object payloadOrState, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
        this.payloadOrState = payloadOrState;
    }

    // kind 1: stores the value in one state and clears the other
    public ReportActions(String value, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState inputState) {
        this.kind = 1;
        this.text = value;
        this.payloadOrState = selectedState;
        this.context = inputState;
    }

    // kind 4: shares a text summary of the report
    public ReportActions(Context context, ReportPayload payload, String title) {
        this.kind = 4;
        this.context = context;
        this.payloadOrState = payload;
        this.text = title;
    }

    // kind 2: asks the web view for a fresh snapshot
    public ReportActions(androidx.compose.runtime.MutableState state, Context context, androidx.compose.runtime.MutableState errorText) {
        this.kind = 2;
        this.payloadOrState = state;
        this.context = context;
        this.text = errorText;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object payloadOrState = this.payloadOrState;
        Object text = this.text;
        Object context = this.context;
        switch (i) {
            case 0: {
                // Kind 0 reads the current text from the state and applies l1 to it. The result
                // becomes null when T0 holds, so the callback receives either that string or null
                // as its second argument.
                String value = (String) ((androidx.compose.runtime.MutableState)payloadOrState).getValue();
                String trimmed = I2.o_2.l1(value).toString();
                if (I2.o_2.T0(trimmed)) {
                    trimmed = null;
                }
                ((Function2)context).invoke((String)text, trimmed);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 stores the value first and then sets the other state to an empty string.
            case 1: {
                ((androidx.compose.runtime.MutableState)payloadOrState).setValue((String)text);
                ((androidx.compose.runtime.MutableState)context).setValue("");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 reads the web view from state. It may still be null, and then only the
                // message below is set.
                android.webkit.WebView webView = (android.webkit.WebView)((androidx.compose.runtime.MutableState)payloadOrState).getValue();
                if (webView != null) {
                    // The script only sets a flag on the page's window object. evaluateJavascript
                    // runs it asynchronously, and no result callback is given.
                    webView.evaluateJavascript("(function(){ window.__creditForceSnapshot = true; })();", null);
                }
                // The message is set whether or not a web view existed.
                String string = ((Context)context).getString(2131624383);
                ((androidx.compose.runtime.MutableState)text).setValue(string);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 first launches PreferredAnalyzerUpdate in the view model's scope, with
                // the option's key and an L2.r_2 built from 7.
                AnalyzerOption opt = (AnalyzerOption)text;
                String modelId = opt.key;
                L2.r_2 cb = new L2.r_2(7);
                AnalysisViewModel vm = (AnalysisViewModel)context;
                L2.B_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                        (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> PreferredAnalyzerUpdateKt.PreferredAnalyzerUpdate(vm, modelId, cb, cont), 3);
                // Only Claude options get a second job, which saves the key, after a1 is applied
                // with "claude:", through SaveAnthropicModelJob. The boolean state is set to false
                // on every kind 3 call, Claude or not.
                if (opt.isClaude) {
                    String model = opt.key;
                    if (model != null) {
                        String modelName = I2.o_2.a1(model, "claude:");
                        L2.B_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                                (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> SaveAnthropicModelJobKt.SaveAnthropicModelJob(vm, modelName, cont), 3);
                    }
                }
                ((androidx.compose.runtime.MutableState)payloadOrState).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Context ctx = (Context)context;
                // Only loads ReportScreens; the value itself is not used
                Set bankKeywords = ReportScreens.bankKeywords;
                // Kind 4 builds the share text line by line. It starts with the title, a line from
                // F0 with 20 and "─", then a bullet with the transaction count and the formatted
                // total.
                StringBuilder sb = new StringBuilder("\ud83d\udcca ");
                String title = (String)text;
                sb.append(title);
                sb.append('\n');
                sb.append(I2.v_2.F0(20, "\u2500"));
                sb.append("\n\u2022 ");
                ReportPayload payload = (ReportPayload)payloadOrState;
                sb.append(payload.getTransactionCount());
                sb.append(" transactions \u00b7 ");
                sb.append(ReportScreens.formatShekels(payload.getTotal()));
                sb.append('\n');
                // The month count is written only when monthly data exists, and the average line
                // only when the average is above zero. For example, 3 months with an average of
                // 0.0 give "• 3 month(s)" and no average line.
                if (!payload.getMonthly().isEmpty()) {
                    sb.append("\u2022 ");
                    sb.append(payload.getMonthly().size());
                    sb.append(" month(s)\n");
                    double averageMonthly = payload.getAverageMonthly();
                    if (averageMonthly > 0.0) {
                        sb.append("\u2022 Avg / month: ");
                        sb.append(ReportScreens.formatShekels(averageMonthly));
                        sb.append('\n');
                    }
                }
                if (!payload.getProviders().isEmpty()) {
                    sb.append("\nProviders:\n");
                    // Provider rows come from q0 with argument 5. A null label is shown as an em
                    // dash, whereas a null category label below is shown as "Other".
                    for (GroupRow row : (List<GroupRow>) n2.p_2.q0(5, payload.getProviders())) {
                        sb.append("  \u00b7 ");
                        String label = row.getLabel();
                        if (label == null) {
                            label = "\u2014";
                        }
                        sb.append(label);
                        sb.append(" \u2014 ");
                        sb.append(ReportScreens.formatShekels(row.getAmount()));
                        sb.append('\n');
                    }
                }
                if (!payload.getCategories().isEmpty()) {
                    sb.append("\nTop categories:\n");
                    for (GroupRow row : (List<GroupRow>) n2.p_2.q0(5, payload.getCategories())) {
                        sb.append("  \u00b7 ");
                        String label = row.getLabel();
                        if (label == null) {
                            label = "Other";
                        }
                        sb.append(label);
                        sb.append(" \u2014 ");
                        sb.append(ReportScreens.formatShekels(row.getAmount()));
                        sb.append('\n');
                    }
                }
                // The summary is appended only when analysis and summary are both non-null and T0
                // does not hold for the summary.
                ReportAnalysis analysis = payload.getAnalysis();
                if (analysis != null) {
                    String summary = analysis.getSummary();
                    if (summary != null && !I2.o_2.T0(summary)) {
                        sb.append('\n');
                        sb.append(summary);
                        sb.append('\n');
                    }
                }
                // Sends plain text with the title as subject and the built text as body, wrapped
                // in a chooser titled with the same string.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", title);
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                // Any Throwable from startActivity, such as no app able to handle the intent, is
                // swallowed, and the click then shows nothing.
                try {
                    ctx.startActivity(Intent.createChooser(intent, title));
                } catch (Throwable e) {}
                return kotlin.Unit.INSTANCE;
            }
            // The default kind forwards both stored strings unchanged, whereas kind 0 reads its
            // second string from a state.
            default: {
                ((Function2)context).invoke((String)text, (String)payloadOrState);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
