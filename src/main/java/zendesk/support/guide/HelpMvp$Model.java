package zendesk.support.guide;

import callback.ExecutionLogAction;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    void getArticles(List<Long> sections, List<Long> categories, String[] includes, ExecutionLogAction logAction);

    /**
     * Takes a whole SectionItem, unlike getArticles, which takes lists of Long ids.
     */
    void getArticlesForSection(SectionItem sectionItem, String[] includes, ExecutionLogAction logAction);

}
