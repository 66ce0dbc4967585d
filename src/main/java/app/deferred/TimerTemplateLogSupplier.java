/*
 * Returns, on invoke(), either a timer-template log line or an exact-alarm check, picked by id.
 * Ids 0 to 4 and 6 to 9 build text for the collapsed and expanded timer and progress layouts. Id
 * 5, and every id outside 0 to 9, calls RichPushHelper.canScheduleExactAlarms with the builder's
 * context instead. The result is therefore a String for text cases and that call's value for the
 * others.
 */
package app.deferred;

import android.content.Context;

import app.compose.RichPushHelper;

import inapp.sync.TimerTemplateBuilder;

import kotlin.jvm.functions.Function0;

import model.FileEntry;

/**
 * Builds the log messages of the timer template builder on demand; cases 5 and above
 * report whether exact alarms may be scheduled.
 */
public final class TimerTemplateLogSupplier implements Function0 {
    /**
     * Out-of-range ids reach the default, which repeats case 5's check instead of producing text.
     */
    public final int id;
    public final TimerTemplateBuilder builder;

    public TimerTemplateLogSupplier(TimerTemplateBuilder builder, int id) {
        this.id = id;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                TimerTemplateBuilder timerBuilder = this.builder;
                // Null-checks the builder, so text cases throw NullPointerException for a null
                // builder.
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildCollapsedTimerTemplate() : Does not have minimum text.";
            }
            case 1: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildExpandedProgressTemplate() : Does not have permission to schedule exact alarm.";
            }
            case 2: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                // The template field is cast to FileEntry. Collapsed cases 2 and 9 read
                // collapsedTemplate, and expanded cases 4 and 7 read expandedTemplate. A template
                // of another type throws ClassCastException, and a null one throws
                // NullPointerException.
                return "RichPush_6.2.1_TimerTemplateBuilder buildCollapsedTimerTemplate() : Template: " + ((FileEntry) timerBuilder.template).collapsedTemplate;
            }
            case 3: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildExpandedProgressTemplate() : Does not have minimum text.";
            }
            case 4: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildExpandedProgressTemplate() : Template: " + ((FileEntry) timerBuilder.template).expandedTemplate;
            }
            case 5:
                // There is no getClass() check here: the builder's context field is read directly
                // and cast to Context, so a null builder throws NullPointerException on that
                // access.
                return RichPushHelper.canScheduleExactAlarms((Context) this.builder.context);
            case 6: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildExpandedTimerTemplate() : Does not have minimum text.";
            }
            case 7: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildExpandedTimerTemplate() : Template: " + ((FileEntry) timerBuilder.template).expandedTemplate;
            }
            case 8: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildCollapsedProgressTemplate() : Does not have minimum text.";
            }
            case 9: {
                TimerTemplateBuilder timerBuilder = this.builder;
                timerBuilder.getClass();
                return "RichPush_6.2.1_TimerTemplateBuilder buildCollapsedProgressTemplate() : Template: " + ((FileEntry) timerBuilder.template).collapsedTemplate;
            }
            default:
                // Example: id 10 or -1 lands here and returns the same exact-alarm check as id 5.
                return RichPushHelper.canScheduleExactAlarms((Context) this.builder.context);
        }
    }
}
