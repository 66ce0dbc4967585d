// Stand-in for the Zendesk classic SDK's chat screen builder (zendesk.classic.messaging's configuration
// builder, not served by any registry), under the name the app's chat module (app/messaging) imports:
// the values ChatConfig copies from it.
package builders;

import java.util.ArrayList;
import java.util.List;

public class ChatConfigBuilder {
    /** The configurations handed on with the chat screen. */
    public List configurations = new ArrayList();

    /** The chat screen's theme, title and bot avatar resources. */
    public int themeResId;
    public int titleResId;
    public int avatarResId;
}
