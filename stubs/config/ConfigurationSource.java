// Stand-in for the Zendesk classic SDK's configuration interface (zendesk.configurations.Configuration,
// not served by any registry), under the name the app's chat module (app/messaging) imports: a screen's
// configuration lists the configurations it carries on to the next screen.
package config;

import java.util.List;

public interface ConfigurationSource {
    List getConfigurations();
}
