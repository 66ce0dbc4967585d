package app.util4

import android.content.Context
import android.graphics.Typeface
import com.elmerio.models.appArchitecture.enums.FontType
import com.elmerio.models.appArchitecture.enums.FontTypeface
import java.io.File

/**
 * Font Utilities for AppStyle system.
 * 
 * Manages font loading and caching for the app.
 * Loads fonts from assets folder (fonts/) and supports both bundled and file-based fonts.
 */
object FontUtils {
    
    /**
     * Holds one entry per resolved family name. The first request loads the family and later
     * requests reuse it, so the context is only read on that first load.
     */
    private val fontCache = mutableMapOf<String, Map<FontTypeface, Typeface>>()

    /**
     * Get typeface for the specified font name and style.
     * Loads fonts from assets folder (fonts/ directory).
     * 
     * @param context Application context
     * @param fontName Font family name (default: from AppStyleConfig.appFontName)
     * @param fontTypeface Font weight/style (default: NORMAL)
     * @return Typeface instance, falls back to default if font not found
     */
    fun getTypeface(
        context: Context,
        fontName: String? = AppStyleConfig.appFontName,
        fontTypeface: FontTypeface = FontTypeface.NORMAL
    ): Typeface {
        // A null name means the app's font.
        val fontName = fontName ?: AppStyleConfig.appFontName

        // Resolve the font family from the given name
        val resolvedFontName = when {
            // The first matching substring wins, and unknown names fall back to PingARLT. For
            // example, "Gulf-Bold" resolves to "Gulf".
            fontName.contains("PingARLT") -> "PingARLT"
            fontName.contains("Gulf") -> "Gulf"
            fontName.contains("DubaiW23") -> "DubaiW23"
            fontName.contains("Estedad") -> "Estedad"
            fontName.contains("Samim") -> "Samim"
            fontName.contains("Al-Awwal") -> "Al-Awwal"
            fontName.contains("Saudi") -> "Saudi"
            fontName.contains("custom") -> "custom"
            else -> "PingARLT"
        }
        
        val fontFamilyMap = fontCache.getOrPut(resolvedFontName) {
            loadFontFamily(context, resolvedFontName)
        }

        // Covers any typeface value that has no entry in the family map.
        return fontFamilyMap[fontTypeface] ?: Typeface.DEFAULT
    }

    /**
     * Load a single font from assets and create typeface.
     * Looks for fonts in assets/fonts/ folder.
     */
    fun loadAssetTypeface(
        context: Context,
        fontName: String
    ): Typeface {
        // Here fontName is the full file name, extension included. Unlike loadAssetFont, a missing
        // asset is not caught, so the exception reaches the caller.
        val assetPath = "fonts/$fontName"
        val baseTypeface = Typeface.createFromAsset(context.assets, assetPath)
        return Typeface.create(baseTypeface, Typeface.NORMAL)
    }
    
    /**
     * Load font family from assets.
     * 
     * Expected asset structure:
     * - fonts/FontName-Regular.ttf
     * - fonts/FontName-Medium.ttf
     * - fonts/FontName-Bold.ttf
     */
    private fun loadFontFamily(
        context: Context,
        fontName: String
    ): Map<FontTypeface, Typeface> {
        
        // The "custom" family is read from app files. Every other family is read from bundled
        // assets.
        val regular = if (fontName == "custom") loadFileFont(context, fontName, "Regular") else loadAssetFont(context, fontName, "Regular")
        val medium = if (fontName == "custom") loadFileFont(context, fontName, "Medium") else loadAssetFont(context, fontName, "Medium")
        val bold = if (fontName == "custom") loadFileFont(context, fontName, "Bold") else loadAssetFont(context, fontName, "Bold")
        
        // If no custom file exists, the PingARLT family is used instead. The recursion ends
        // because that name is not "custom". The result is cached under "custom", so files added
        // later are not read while that entry stays cached.
        if (fontName == "custom" && (regular == null && medium == null && bold == null)) {
            return loadFontFamily(context, "PingARLT")
        }
        
        // A missing weight borrows the nearest one available. For example, if only Bold exists,
        // all three map to Bold.
        return mapOf(
            FontTypeface.NORMAL to (regular ?: medium ?: bold ?: Typeface.DEFAULT),
            FontTypeface.MEDIUM to (medium ?: bold ?: regular ?: Typeface.DEFAULT),
            FontTypeface.BOLD to (bold ?: medium ?: regular ?: Typeface.DEFAULT)
        )
    }
    
    /**
     * Load font from assets folder.
     * 
     * @param context Application context
     * @param fontName Font family name (e.g., "PingARLT" or "Gulf")
     * @param style Font style ("Regular", "Medium", or "Bold")
     * @return Typeface or null if file not found
     */
    private fun loadAssetFont(
        context: Context,
        fontName: String,
        style: String
    ): Typeface? {
        // Any load failure becomes null, so the fallback chain in loadFontFamily fills the gap.
        return try {
            Typeface.createFromAsset(
                context.assets,
                "fonts/${fontName}-$style.ttf"
            )
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Load font from file (for downloaded fonts).
     * 
     * @param context Application context
     * @param fontName Font family name (e.g., "CustomFont")
     * @param style Font style ("Regular", "Medium", or "Bold")
     * @return Typeface or null if file not found
     */
    private fun loadFileFont(
        context: Context,
        fontName: String,
        style: String
    ): Typeface? {
        // For example, "custom-Regular.ttf" inside the app's files directory.
        val fontFile = File(context.filesDir, "$fontName-$style.ttf")
        return if (fontFile.exists()) {
            Typeface.createFromFile(fontFile)
        } else {
            null
        }
    }
    
    /**
     * Get default font name for a font type class.
     * 
     * @param fontTypeClass Font type classification
     * @return Default font name for the type
     */
    fun getDefaultFontName(fontTypeClass: FontType): String {
        // These names must match the keys resolved in getTypeface. The exhaustive when fails to
        // compile if a FontType is added without a name.
        return when (fontTypeClass) {
            FontType.Default -> "PingARLT"
            FontType.Apple -> "Gulf"
            FontType.Dubai -> "DubaiW23"
            FontType.Estedad -> "Estedad"
            FontType.Amazon -> "Samim"
            FontType.AlAwwal -> "Al-Awwal"
            FontType.Saudi -> "Saudi"
            FontType.Custom -> "custom"
        }
    }
    
}
