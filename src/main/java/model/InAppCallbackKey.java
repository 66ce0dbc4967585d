package model;

/** The key an in-app's auto-dismiss callback is kept under: the id of the campaign it dismisses. */
public final class InAppCallbackKey {
    public final String id;

    public InAppCallbackKey(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "InAppCallbackKey(id=" + id + ")";
    }
}
