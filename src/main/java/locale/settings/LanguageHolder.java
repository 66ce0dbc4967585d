package locale.settings;

import org.jetbrains.annotations.NotNull;

/**
 * Get and set pair for a language string, declared non-null both ways.
 */
public interface LanguageHolder {
      @NotNull
      String getLanguage();

      void setLanguage(@NotNull String language);
   }
