// Accessor for package-private members of libphonenumber's metadata source that the app's merged code reads.
package com.google.i18n.phonenumbers.metadata.source;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public final class MetadataAccess {
    private MetadataAccess() {
    }

    /** Files the entry in the container (a composite container by region code, "001" by calling code). */
    public static void accept(Object container, PhoneMetadata metadata) {
        ((MetadataContainer) container).accept(metadata);
    }
}
