package sheets;

/**
 * Declares no members: the fragment component implements it, so the injecting base can cast its
 * generated component to this type.
 */
public interface SettingsLanguageSheetComponent {
}
