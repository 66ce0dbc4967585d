/*
 * Declares model operations that load settings and search by query within category and section id
 * lists, reporting results through a callback.
 */
package zendesk.support.guide;

import com.zendesk.service.ZendeskCallback;

import java.util.List;

public interface HelpCenterMvp$Model {
    void getSettings(ZendeskCallback logAction);

    void search(List<Long> categoryIds,
                List<Long> sectionIds,
                String query,
                String[] includes,
                ZendeskCallback logAction);
}
