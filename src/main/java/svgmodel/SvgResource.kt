package svgmodel

/** The parsed SVG document Glide decodes streams into and AppBridge transcodes. */
typealias SvgResource = com.caverock.androidsvg.SVG
