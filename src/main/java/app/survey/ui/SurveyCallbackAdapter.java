/*
 * Adapts one Function1 callback to several call sites, choosing by type how the argument is cast,
 * wrapped and forwarded. Cases other than 1 return Unit, while case 1 returns the callback's own
 * result after adding its key to the shared FolderInfo.current under FolderInfo.lock.
 */
package app.survey.ui;

import app.work.dispatch.CampaignTask;
import app.work.dispatch.FolderInfo;
import app.work.dispatch.ResponseResult;

import com.elmerio.views.arrangeSort.ArrangeSortView;

import io.intercom.android.sdk.survey.ui.models.Answer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurveyCallbackAdapter implements Function1 {
    public final int type;
    public final Function1 callback;

    public SurveyCallbackAdapter(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Integer position = (Integer) obj;
                // intValue() on the cast Integer throws NullPointerException for a null argument
                // before the callback runs.
                position.intValue();
                int i = ArrangeSortView.DEFAULT_POSITION;
                this.callback.invoke(position);
                return Unit.INSTANCE;
            case 1:
                CampaignTask it = (CampaignTask) obj;
                ResponseResult result = (ResponseResult) this.callback.invoke(it);
                // Holding the lock makes the read and write of FolderInfo.current one step for all
                // code that takes the same lock, so concurrent tasks do not lose each other's
                // keys.
                synchronized (FolderInfo.lock) {
                    FolderInfo.current = FolderInfo.current.plus(result.getKey());
                    Unit unit = Unit.INSTANCE;
                }
                // The result is returned only after its key has been recorded.
                return result;
            // Cases 2 to 5 do what Intercom's own (private) single-choice, long-text, short-text and
            // media-picker lambdas do with the value.
            case 2:
                this.callback.invoke(new Answer.SingleAnswer((String) obj));
                return Unit.INSTANCE;
            case 3:
            case 4:
                String text = (String) obj;
                // Empty text resets the answer instead of sending an empty one, so "" sends
                // ResetNoAnswer while "a" sends SingleAnswer("a").
                if (text.length() > 0) {
                    this.callback.invoke(new Answer.SingleAnswer(text));
                } else {
                    this.callback.invoke(Answer.NoAnswer.ResetNoAnswer.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke((List) obj);
                return Unit.INSTANCE;
            // Any type outside 0 to 5 forwards the Integer as case 0 does.
            default:
                Integer value = (Integer) obj;
                value.intValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
