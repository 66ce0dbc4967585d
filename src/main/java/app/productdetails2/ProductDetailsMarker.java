package app.productdetails2;

// Marker interface without members.
public interface ProductDetailsMarker { }
