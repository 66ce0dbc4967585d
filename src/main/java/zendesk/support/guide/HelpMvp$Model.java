/*
 * Declares model calls that fetch articles for lists of section and category ids or for a single
 * section item, reporting results through a callback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {

    void getArticles(List<Long> sections, List<Long> categories, String[] includes, ZendeskCallback logAction);

    void getArticlesForSection(SectionItem sectionItem, String[] includes, ZendeskCallback logAction);

}
