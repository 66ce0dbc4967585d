package app.survey.ui;

import app.work.dispatch.CampaignTask;
import app.work.dispatch.FolderInfo;
import app.work.dispatch.ResponseResult;

import com.elmerio.views.arrangeSort.ArrangeSortView;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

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
                // Unboxing here throws NullPointerException on null before the callback runs.
                position.intValue();
                int i = ArrangeSortView.DEFAULT_POSITION;
                this.callback.invoke(position);
                return Unit.INSTANCE;
            case 1:
                CampaignTask it = (CampaignTask) obj;
                ResponseResult result = (ResponseResult) this.callback.invoke(it);
                // The lock keeps concurrent updates to FolderInfo.current from losing keys.
                synchronized (FolderInfo.lock) {
                    // Runs only after the callback returns; a null result throws before the key is
                    // added.
                    FolderInfo.current = FolderInfo.current.plus(result.getKey());
                    Unit unit = Unit.INSTANCE;
                }
                return result;
            case 2:
                return SingleChoiceQuestionKt.b((String) obj, this.callback);
            case 3:
                return LongTextQuestionKt.e((String) obj, this.callback);
            case 4:
                return ShortTextQuestionKt.g((String) obj, this.callback);
            case 5:
                return MediaPickerButtonKt.f((List) obj, this.callback);
            default:
                Integer value = (Integer) obj;
                value.intValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
