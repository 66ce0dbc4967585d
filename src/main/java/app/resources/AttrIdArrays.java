/*
 * Eight constant int arrays, each in ascending numeric order, with several values appearing in
 * more than one array; nothing here computes anything.
 */
package app.resources;

/**
 * Abstract with static fields only; final fixes each array reference, but all readers share one
 * array object, so writing an element changes it for every reader.
 */
public abstract class AttrIdArrays {
	public static final int[] soloAttrIds = new int[]{2130969266};
	public static final int[] wideGroupAttrIds = new int[]{2130969274, 2130969294, 2130969296, 2130969302, 2130970186, 2130970193, 2130970238};
	public static final int[] groupAttrIds = new int[]{2130969274, 2130969313, 2130970186, 2130970191, 2130970193, 2130970238};
	public static final int[] groupVariantAttrIds = new int[]{2130969274, 2130969313, 2130970128, 2130970186, 2130970193, 2130970238};
	public static final int[] priceViewAttrs = new int[]{2130969344};
	public static final int[] buttonStyleAttrs = new int[]{2130968649, 2130969054, 2130969117, 2130969238, 2130969344, 2130969997, 2130970196};
	public static final int[] textAttrs = new int[]{2130968649, 2130969054, 2130969237, 2130969238, 2130969344, 2130969611, 2130969921, 2130969922};
	public static final int[] textStyleAttrs = new int[]{2130968578, 2130968649, 2130969054, 2130969237, 2130969238, 2130969305, 2130969306, 2130969308, 2130969344, 2130969346, 2130969922, 2130970127, 2130970194, 2130970195, 2130970196, 2130970319};
}
