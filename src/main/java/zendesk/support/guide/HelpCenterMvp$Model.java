package zendesk.support.guide;

import callback.ExecutionLogAction;

import java.util.List;

public interface HelpCenterMvp$Model {
    /**
     * Returns nothing; any outcome can reach the caller only through logAction.
     */
    void getSettings(ExecutionLogAction logAction);

    void search(List<Long> categoryIds,
                List<Long> sectionIds,
                String query,
                String[] includes,
                ExecutionLogAction logAction);
}
