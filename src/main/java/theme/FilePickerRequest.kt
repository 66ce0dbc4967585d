package theme

/** The MIME types the custom-field file picker is opened with: any file, as CustomFieldsSheetFragment's own launch. */
val FilePickerRequest: Array<String> = arrayOf("*/*")
