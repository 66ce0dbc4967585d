/*
 * Builds a lookup table from string keys such as layout/cell_cart_0 to the int ids in R.layout,
 * once when the class is initialized, and publishes it as a single static map. The static block
 * performs 327 puts with distinct keys. Class initialization finishes that block before any other
 * code can read the field, so every reader sees all entries. In every entry, the text between the
 * slash and the trailing _0 equals the R.layout field name used as the value. Two layouts appear
 * under more than one folder prefix, so the 327 keys lead to 324 distinct ids.
 */
package app.resources;

import com.elmerio.R;
import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so the table is reached through the class
 * name without creating an instance.
 */
public abstract class LayoutIdMap {

	/**
	 * This is a raw HashMap, so get returns Object. A caller must cast the result to Integer, and
	 * unboxing into an int the null returned for a missing key throws NullPointerException. The
	 * capacity argument 327 equals the number of puts below. HashMap rounds it up to a 512-slot
	 * table whose resize threshold, at the default 0.75 load factor, is 384, so filling the table
	 * never rehashes. Up to 57 more entries keep that true; a 58th would push the size to 385 and
	 * trigger one resize. The map is mutable, and a put or remove by any caller changes it for all
	 * readers.
	 */
	public static final HashMap layoutIdsByName = new HashMap<>(327);

	static {
		// put autoboxes each int constant to Integer. Every value names an R.layout field, so an
		// entry whose field no longer exists stops compilation instead of failing at lookup.
		// Renaming a layout means editing both the key text and the field reference here.
		// activity_main and arrange_sort_view open the table because entries run in alphabetical
		// order of the name after the slash.
		layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
		// Lookups need the exact key: get("layout/arrange_sort_view_0") returns the boxed id,
		// while get("arrange_sort_view") or get("layout/arrange_sort_view") returns null. HashMap
		// compares keys with String.equals and does no trimming, case folding or suffix handling.
		layoutIdsByName.put("layout/arrange_sort_view_0", R.layout.arrange_sort_view);
		// Start of the cell_ entries, 106 keys through cell_working_hours. The alphabetical
		// listing only helps when editing; HashMap iteration order is unrelated to insertion
		// order, so code walking keySet or entrySet gets the entries in no particular sequence.
		layoutIdsByName.put("layout/cell_action_order_options_0", R.layout.cell_action_order_options);
		layoutIdsByName.put("layout/cell_address_0", R.layout.cell_address);
		layoutIdsByName.put("layout/cell_attachment_0", R.layout.cell_attachment);
		layoutIdsByName.put("layout/cell_bank_offer_0", R.layout.cell_bank_offer);
		layoutIdsByName.put("layout/cell_blog_0", R.layout.cell_blog);
		layoutIdsByName.put("layout/cell_blog_horizontal_0", R.layout.cell_blog_horizontal);
		layoutIdsByName.put("layout/cell_brand_0", R.layout.cell_brand);
		layoutIdsByName.put("layout/cell_cart_0", R.layout.cell_cart);
		// cell_cart, cell_cart_color, cell_cart_product and cell_cart_text share a prefix but are
		// unrelated entries. HashMap does no prefix matching, so finding every cell_cart key means
		// scanning the whole key set.
		layoutIdsByName.put("layout/cell_cart_color_0", R.layout.cell_cart_color);
		layoutIdsByName.put("layout/cell_cart_product_0", R.layout.cell_cart_product);
		layoutIdsByName.put("layout/cell_cart_text_0", R.layout.cell_cart_text);
		layoutIdsByName.put("layout/cell_category_0", R.layout.cell_category);
		layoutIdsByName.put("layout/cell_color_0", R.layout.cell_color);
		layoutIdsByName.put("layout/cell_comment_0", R.layout.cell_comment);
		// A suffix such as _laverne makes a separate key with a separate id. get on the
		// cell_comment key never returns the cell_comment_laverne id, so choosing a variant means
		// building its full key.
		layoutIdsByName.put("layout/cell_comment_laverne_0", R.layout.cell_comment_laverne);
		layoutIdsByName.put("layout/cell_conditional_offer_fixed_amount_0", R.layout.cell_conditional_offer_fixed_amount);
		layoutIdsByName.put("layout/cell_conditional_offer_free_product_0", R.layout.cell_conditional_offer_free_product);
		layoutIdsByName.put("layout/cell_conditional_offer_percentage_0", R.layout.cell_conditional_offer_percentage);
		layoutIdsByName.put("layout/cell_conditional_offer_progress_0", R.layout.cell_conditional_offer_progress);
		layoutIdsByName.put("layout/cell_conditional_offer_start_0", R.layout.cell_conditional_offer_start);
		layoutIdsByName.put("layout/cell_currency_0", R.layout.cell_currency);
		layoutIdsByName.put("layout/cell_famous_brand_0", R.layout.cell_famous_brand);
		layoutIdsByName.put("layout/cell_filter_0", R.layout.cell_filter);
		layoutIdsByName.put("layout/cell_filter_brand_0", R.layout.cell_filter_brand);
		layoutIdsByName.put("layout/cell_filter_category_0", R.layout.cell_filter_category);
		layoutIdsByName.put("layout/cell_filter_name_0", R.layout.cell_filter_name);
		layoutIdsByName.put("layout/cell_filter_other_0", R.layout.cell_filter_other);
		layoutIdsByName.put("layout/cell_filter_price_0", R.layout.cell_filter_price);
		layoutIdsByName.put("layout/cell_filter_rating_0", R.layout.cell_filter_rating);
		layoutIdsByName.put("layout/cell_gift_image_0", R.layout.cell_gift_image);
		layoutIdsByName.put("layout/cell_grid_0", R.layout.cell_grid);
		layoutIdsByName.put("layout/cell_image_preview_slider_0", R.layout.cell_image_preview_slider);
		layoutIdsByName.put("layout/cell_image_preview_thumbnail_0", R.layout.cell_image_preview_thumbnail);
		layoutIdsByName.put("layout/cell_installment_0", R.layout.cell_installment);
		layoutIdsByName.put("layout/cell_installment_vertical_0", R.layout.cell_installment_vertical);
		layoutIdsByName.put("layout/cell_item_image_0", R.layout.cell_item_image);
		layoutIdsByName.put("layout/cell_language_0", R.layout.cell_language);
		layoutIdsByName.put("layout/cell_login_item_0", R.layout.cell_login_item);
		layoutIdsByName.put("layout/cell_login_or_add_address_0", R.layout.cell_login_or_add_address);
		layoutIdsByName.put("layout/cell_loyalty_point_0", R.layout.cell_loyalty_point);
		layoutIdsByName.put("layout/cell_loyalty_point_info_0", R.layout.cell_loyalty_point_info);
		layoutIdsByName.put("layout/cell_loyalty_point_info_section_0", R.layout.cell_loyalty_point_info_section);
		layoutIdsByName.put("layout/cell_loyalty_prize_0", R.layout.cell_loyalty_prize);
		layoutIdsByName.put("layout/cell_notification_0", R.layout.cell_notification);
		// Shimmer keys, here and further down, are ordinary entries like the rest; the map does
		// not pair them with their base layouts.
		layoutIdsByName.put("layout/cell_notification_shimmer_0", R.layout.cell_notification_shimmer);
		layoutIdsByName.put("layout/cell_one_option_image_0", R.layout.cell_one_option_image);
		layoutIdsByName.put("layout/cell_option_selected_0", R.layout.cell_option_selected);
		layoutIdsByName.put("layout/cell_order_0", R.layout.cell_order);
		layoutIdsByName.put("layout/cell_order_details_0", R.layout.cell_order_details);
		layoutIdsByName.put("layout/cell_order_image_0", R.layout.cell_order_image);
		layoutIdsByName.put("layout/cell_order_option_selected_0", R.layout.cell_order_option_selected);
		layoutIdsByName.put("layout/cell_order_options_0", R.layout.cell_order_options);
		layoutIdsByName.put("layout/cell_order_rating_0", R.layout.cell_order_rating);
		layoutIdsByName.put("layout/cell_prize_brand_0", R.layout.cell_prize_brand);
		layoutIdsByName.put("layout/cell_product_0", R.layout.cell_product);
		layoutIdsByName.put("layout/cell_product_as_list_0", R.layout.cell_product_as_list);
		layoutIdsByName.put("layout/cell_product_fit_as_list_0", R.layout.cell_product_fit_as_list);
		// These three keys differ only in the folder before the slash (layout-normal, layout and
		// layout-small), and all hold R.layout.cell_product_fully_detailed. get returns the same
		// id for any of them. Turning the map around into an id-to-key map would keep only one of
		// the three keys for that id.
		layoutIdsByName.put("layout-normal/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
		layoutIdsByName.put("layout/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
		// The folder prefix is just part of the key string; the map does not consult any device
		// configuration, so passing layout-small rather than layout changes nothing about the
		// returned id here.
		layoutIdsByName.put("layout-small/cell_product_fully_detailed_0", R.layout.cell_product_fully_detailed);
		layoutIdsByName.put("layout/cell_product_fully_detailed_as_list_0", R.layout.cell_product_fully_detailed_as_list);
		layoutIdsByName.put("layout/cell_product_fully_detailed_shimmer_0", R.layout.cell_product_fully_detailed_shimmer);
		layoutIdsByName.put("layout/cell_product_group_0", R.layout.cell_product_group);
		layoutIdsByName.put("layout/cell_product_laverne_as_list_0", R.layout.cell_product_laverne_as_list);
		layoutIdsByName.put("layout/cell_product_laverne_as_list_shimmer_0", R.layout.cell_product_laverne_as_list_shimmer);
		layoutIdsByName.put("layout/cell_product_laverne_shimmer_0", R.layout.cell_product_laverne_shimmer);
		layoutIdsByName.put("layout/cell_product_old_0", R.layout.cell_product_old);
		layoutIdsByName.put("layout/cell_product_old_shimmer_0", R.layout.cell_product_old_shimmer);
		layoutIdsByName.put("layout/cell_product_option_0", R.layout.cell_product_option);
		layoutIdsByName.put("layout/cell_product_option_radio_0", R.layout.cell_product_option_radio);
		// cell_product_option_radio and cell_product_options_radio differ by one letter and map to
		// different ids. A key built with the other spelling still finds an entry and returns that
		// layout's id rather than null, so a null check does not catch the mix-up.
		layoutIdsByName.put("layout/cell_product_options_radio_0", R.layout.cell_product_options_radio);
		layoutIdsByName.put("layout/cell_product_order_0", R.layout.cell_product_order);
		layoutIdsByName.put("layout/cell_product_rated_0", R.layout.cell_product_rated);
		layoutIdsByName.put("layout/cell_product_rated_image_0", R.layout.cell_product_rated_image);
		layoutIdsByName.put("layout/cell_product_rating_0", R.layout.cell_product_rating);
		layoutIdsByName.put("layout/cell_product_shimmer_0", R.layout.cell_product_shimmer);
		layoutIdsByName.put("layout/cell_radio_country_0", R.layout.cell_radio_country);
		layoutIdsByName.put("layout/cell_radio_digital_0", R.layout.cell_radio_digital);
		layoutIdsByName.put("layout/cell_rate_us_0", R.layout.cell_rate_us);
		// Key text and R.layout field carry the same spelling, as in every entry. Changing only
		// the key makes lookups with the old string return null, and changing only the field
		// reference fails to compile.
		layoutIdsByName.put("layout/cell_restuarant_product_0", R.layout.cell_restuarant_product);
		layoutIdsByName.put("layout/cell_scope_item_0", R.layout.cell_scope_item);
		layoutIdsByName.put("layout/cell_search_history_0", R.layout.cell_search_history);
		layoutIdsByName.put("layout/cell_search_product_0", R.layout.cell_search_product);
		layoutIdsByName.put("layout/cell_select_language_0", R.layout.cell_select_language);
		layoutIdsByName.put("layout/cell_selected_date_0", R.layout.cell_selected_date);
		layoutIdsByName.put("layout/cell_selected_order_option_0", R.layout.cell_selected_order_option);
		layoutIdsByName.put("layout/cell_send_comment_0", R.layout.cell_send_comment);
		layoutIdsByName.put("layout/cell_send_comment_laverne_0", R.layout.cell_send_comment_laverne);
		layoutIdsByName.put("layout/cell_settings_currency_0", R.layout.cell_settings_currency);
		layoutIdsByName.put("layout/cell_settings_language_0", R.layout.cell_settings_language);
		layoutIdsByName.put("layout/cell_settings_options_0", R.layout.cell_settings_options);
		layoutIdsByName.put("layout/cell_show_more_0", R.layout.cell_show_more);
		layoutIdsByName.put("layout/cell_side_category_0", R.layout.cell_side_category);
		layoutIdsByName.put("layout/cell_slider_image_0", R.layout.cell_slider_image);
		layoutIdsByName.put("layout/cell_social_media_0", R.layout.cell_social_media);
		layoutIdsByName.put("layout/cell_specific_loyalty_point_info_0", R.layout.cell_specific_loyalty_point_info);
		layoutIdsByName.put("layout/cell_square_photos_0", R.layout.cell_square_photos);
		layoutIdsByName.put("layout/cell_square_photos_circle_0", R.layout.cell_square_photos_circle);
		layoutIdsByName.put("layout/cell_store_feature_title_0", R.layout.cell_store_feature_title);
		layoutIdsByName.put("layout/cell_store_rated_0", R.layout.cell_store_rated);
		layoutIdsByName.put("layout/cell_store_rating_0", R.layout.cell_store_rating);
		layoutIdsByName.put("layout/cell_tag_0", R.layout.cell_tag);
		layoutIdsByName.put("layout/cell_testimonial_no_quotations_0", R.layout.cell_testimonial_no_quotations);
		layoutIdsByName.put("layout/cell_upload_image_0", R.layout.cell_upload_image);
		layoutIdsByName.put("layout/cell_wallet_transaction_0", R.layout.cell_wallet_transaction);
		layoutIdsByName.put("layout/cell_working_hours_0", R.layout.cell_working_hours);
		// custom_prize_tab stands alone between the cell_ and fragment_ groups because custom
		// sorts after every cell_ name and before fragment.
		layoutIdsByName.put("layout/custom_prize_tab_0", R.layout.custom_prize_tab);
		// Start of 59 fragment_ keys, through fragment_wish_list. fragment_3d_image sorts first
		// because the digit 3 comes before every lowercase letter in character order.
		layoutIdsByName.put("layout/fragment_3d_image_0", R.layout.fragment_3d_image);
		layoutIdsByName.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
		layoutIdsByName.put("layout/fragment_all_comments_0", R.layout.fragment_all_comments);
		layoutIdsByName.put("layout/fragment_app_preview_qr_code_0", R.layout.fragment_app_preview_qr_code);
		layoutIdsByName.put("layout/fragment_blog_article_0", R.layout.fragment_blog_article);
		layoutIdsByName.put("layout/fragment_blogs_0", R.layout.fragment_blogs);
		layoutIdsByName.put("layout/fragment_blogs_by_tag_0", R.layout.fragment_blogs_by_tag);
		layoutIdsByName.put("layout/fragment_branches_0", R.layout.fragment_branches);
		layoutIdsByName.put("layout/fragment_brand_details_0", R.layout.fragment_brand_details);
		layoutIdsByName.put("layout/fragment_brands_0", R.layout.fragment_brands);
		layoutIdsByName.put("layout/fragment_cart_0", R.layout.fragment_cart);
		layoutIdsByName.put("layout/fragment_categories_0", R.layout.fragment_categories);
		layoutIdsByName.put("layout/fragment_create_account_laverne_0", R.layout.fragment_create_account_laverne);
		layoutIdsByName.put("layout/fragment_custom_design_categories_0", R.layout.fragment_custom_design_categories);
		layoutIdsByName.put("layout/fragment_default_categories_0", R.layout.fragment_default_categories);
		layoutIdsByName.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
		layoutIdsByName.put("layout/fragment_host_branches_0", R.layout.fragment_host_branches);
		layoutIdsByName.put("layout/fragment_host_edit_profile_0", R.layout.fragment_host_edit_profile);
		layoutIdsByName.put("layout/fragment_host_login_0", R.layout.fragment_host_login);
		layoutIdsByName.put("layout/fragment_host_login_laverne_0", R.layout.fragment_host_login_laverne);
		layoutIdsByName.put("layout/fragment_host_menu_0", R.layout.fragment_host_menu);
		layoutIdsByName.put("layout/fragment_host_restaurant_0", R.layout.fragment_host_restaurant);
		layoutIdsByName.put("layout/fragment_host_store_0", R.layout.fragment_host_store);
		layoutIdsByName.put("layout/fragment_intro_0", R.layout.fragment_intro);
		layoutIdsByName.put("layout/fragment_intro_laverne_0", R.layout.fragment_intro_laverne);
		layoutIdsByName.put("layout/fragment_laverne_categories_0", R.layout.fragment_laverne_categories);
		layoutIdsByName.put("layout/fragment_login_0", R.layout.fragment_login);
		layoutIdsByName.put("layout/fragment_login_laverne_0", R.layout.fragment_login_laverne);
		layoutIdsByName.put("layout/fragment_login_social_0", R.layout.fragment_login_social);
		layoutIdsByName.put("layout/fragment_loyalty_prize_details_0", R.layout.fragment_loyalty_prize_details);
		layoutIdsByName.put("layout/fragment_loyalty_program_0", R.layout.fragment_loyalty_program);
		layoutIdsByName.put("layout/fragment_map_0", R.layout.fragment_map);
		layoutIdsByName.put("layout/fragment_menu_0", R.layout.fragment_menu);
		layoutIdsByName.put("layout/fragment_menu_search_0", R.layout.fragment_menu_search);
		layoutIdsByName.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
		layoutIdsByName.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
		// The key spellings vary: web_view appears here and in
		// sheet_fragment_order_tracking_web_view, while webview appears in
		// sheet_fragment_date_webview and sheet_fragment_custom_view_from_webview. Each lookup
		// must use the form its own entry has.
		layoutIdsByName.put("layout/fragment_order_invoice_web_view_0", R.layout.fragment_order_invoice_web_view);
		layoutIdsByName.put("layout/fragment_orders_0", R.layout.fragment_orders);
		layoutIdsByName.put("layout/fragment_page_info_0", R.layout.fragment_page_info);
		layoutIdsByName.put("layout/fragment_product_details_0", R.layout.fragment_product_details);
		layoutIdsByName.put("layout/fragment_product_tags_sheet_0", R.layout.fragment_product_tags_sheet);
		layoutIdsByName.put("layout/fragment_products_category_0", R.layout.fragment_products_category);
		layoutIdsByName.put("layout/fragment_products_list_restaurant_0", R.layout.fragment_products_list_restaurant);
		layoutIdsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);
		layoutIdsByName.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
		layoutIdsByName.put("layout/fragment_rating_0", R.layout.fragment_rating);
		layoutIdsByName.put("layout/fragment_rating_details_0", R.layout.fragment_rating_details);
		layoutIdsByName.put("layout/fragment_register_new_user_0", R.layout.fragment_register_new_user);
		layoutIdsByName.put("layout/fragment_registration_web_view_0", R.layout.fragment_registration_web_view);
		layoutIdsByName.put("layout/fragment_search_0", R.layout.fragment_search);
		layoutIdsByName.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
		layoutIdsByName.put("layout/fragment_select_prize_0", R.layout.fragment_select_prize);
		layoutIdsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
		layoutIdsByName.put("layout/fragment_splash_0", R.layout.fragment_splash);
		layoutIdsByName.put("layout/fragment_update_user_info_0", R.layout.fragment_update_user_info);
		layoutIdsByName.put("layout/fragment_verification_0", R.layout.fragment_verification);
		layoutIdsByName.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
		layoutIdsByName.put("layout/fragment_wallet_details_0", R.layout.fragment_wallet_details);
		layoutIdsByName.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
		// Start of the section_ keys: 55 entries leading to 54 ids, because
		// section_special_counter is entered under two folder prefixes further down.
		layoutIdsByName.put("layout/section_bank_offer_0", R.layout.section_bank_offer);
		layoutIdsByName.put("layout/section_brands_0", R.layout.section_brands);
		layoutIdsByName.put("layout/section_cart_conditional_offers_0", R.layout.section_cart_conditional_offers);
		layoutIdsByName.put("layout/section_cart_items_laverne_0", R.layout.section_cart_items_laverne);
		layoutIdsByName.put("layout/section_cart_loyalty_point_0", R.layout.section_cart_loyalty_point);
		layoutIdsByName.put("layout/section_cart_summary_0", R.layout.section_cart_summary);
		layoutIdsByName.put("layout/section_cart_summary_laverne_0", R.layout.section_cart_summary_laverne);
		layoutIdsByName.put("layout/section_change_loyalty_point_0", R.layout.section_change_loyalty_point);
		layoutIdsByName.put("layout/section_color_picker_0", R.layout.section_color_picker);
		layoutIdsByName.put("layout/section_coupon_0", R.layout.section_coupon);
		layoutIdsByName.put("layout/section_custom_categories_famous_brands_0", R.layout.section_custom_categories_famous_brands);
		layoutIdsByName.put("layout/section_custom_categories_fixed_banner_0", R.layout.section_custom_categories_fixed_banner);
		layoutIdsByName.put("layout/section_custom_categories_text_and_picture_0", R.layout.section_custom_categories_text_and_picture);
		// The key uses gategories where neighbouring keys use categories, and so does the field. A
		// caller must pass this exact text, as get with the categories spelling returns null.
		layoutIdsByName.put("layout/section_custom_gategories_grid_0", R.layout.section_custom_gategories_grid);
		layoutIdsByName.put("layout/section_date_and_time_0", R.layout.section_date_and_time);
		layoutIdsByName.put("layout/section_dicounts_table_0", R.layout.section_dicounts_table);
		layoutIdsByName.put("layout/section_filter_0", R.layout.section_filter);
		layoutIdsByName.put("layout/section_footer_0", R.layout.section_footer);
		layoutIdsByName.put("layout/section_gifting_0", R.layout.section_gifting);
		layoutIdsByName.put("layout/section_info_product_option_0", R.layout.section_info_product_option);
		layoutIdsByName.put("layout/section_item_custom_fields_0", R.layout.section_item_custom_fields);
		layoutIdsByName.put("layout/section_item_input_field_0", R.layout.section_item_input_field);
		layoutIdsByName.put("layout/section_logout_0", R.layout.section_logout);
		layoutIdsByName.put("layout/section_loyalty_points_and_prizes_0", R.layout.section_loyalty_points_and_prizes);
		layoutIdsByName.put("layout/section_loyalty_title_0", R.layout.section_loyalty_title);
		layoutIdsByName.put("layout/section_main_header_0", R.layout.section_main_header);
		layoutIdsByName.put("layout/section_map_0", R.layout.section_map);
		layoutIdsByName.put("layout/section_maybe_you_like_products_0", R.layout.section_maybe_you_like_products);
		layoutIdsByName.put("layout/section_offer_text_only_0", R.layout.section_offer_text_only);
		layoutIdsByName.put("layout/section_offers_0", R.layout.section_offers);
		layoutIdsByName.put("layout/section_out_of_stock_0", R.layout.section_out_of_stock);
		layoutIdsByName.put("layout/section_product_comments_0", R.layout.section_product_comments);
		layoutIdsByName.put("layout/section_product_description_default_design_0", R.layout.section_product_description_default_design);
		layoutIdsByName.put("layout/section_product_description_digital_design_0", R.layout.section_product_description_digital_design);
		layoutIdsByName.put("layout/section_product_description_new_design_0", R.layout.section_product_description_new_design);
		layoutIdsByName.put("layout/section_product_group_0", R.layout.section_product_group);
		// section_product_info has five variant keys after it: digital_cards,
		// digital_cards_laverne, laverne, new_design and new_design_laverne. Each is a full key of
		// its own, and a missing variant key returns null rather than falling back to this base
		// entry.
		layoutIdsByName.put("layout/section_product_info_0", R.layout.section_product_info);
		layoutIdsByName.put("layout/section_product_info_digital_cards_0", R.layout.section_product_info_digital_cards);
		layoutIdsByName.put("layout/section_product_info_digital_cards_laverne_0", R.layout.section_product_info_digital_cards_laverne);
		layoutIdsByName.put("layout/section_product_info_laverne_0", R.layout.section_product_info_laverne);
		layoutIdsByName.put("layout/section_product_info_new_design_0", R.layout.section_product_info_new_design);
		layoutIdsByName.put("layout/section_product_info_new_design_laverne_0", R.layout.section_product_info_new_design_laverne);
		layoutIdsByName.put("layout/section_product_offers_0", R.layout.section_product_offers);
		layoutIdsByName.put("layout/section_product_options_0", R.layout.section_product_options);
		layoutIdsByName.put("layout/section_quick_order_0", R.layout.section_quick_order);
		layoutIdsByName.put("layout/section_radio_group_with_title_0", R.layout.section_radio_group_with_title);
		layoutIdsByName.put("layout/section_rating_breakdown_0", R.layout.section_rating_breakdown);
		layoutIdsByName.put("layout/section_review_support_links_0", R.layout.section_review_support_links);
		layoutIdsByName.put("layout/section_send_as_gift_0", R.layout.section_send_as_gift);
		layoutIdsByName.put("layout/section_settings_loyalty_points_0", R.layout.section_settings_loyalty_points);
		// Two folder prefixes lead to R.layout.section_special_counter. Passing
		// layout-large/section_special_counter_0 or layout/section_special_counter_0 gets the same
		// id. Any other prefix, for example layout-small/section_special_counter_0, is absent and
		// returns null, because the map does no fallback from a qualified folder to plain layout.
		layoutIdsByName.put("layout-large/section_special_counter_0", R.layout.section_special_counter);
		layoutIdsByName.put("layout/section_special_counter_0", R.layout.section_special_counter);
		layoutIdsByName.put("layout/section_tag_offers_0", R.layout.section_tag_offers);
		layoutIdsByName.put("layout/section_upload_file_0", R.layout.section_upload_file);
		layoutIdsByName.put("layout/section_user_login_grid_0", R.layout.section_user_login_grid);
		// Start of the sheet_fragment_ keys: 56 entries through sheet_fragment_write_note, each
		// with its own id.
		layoutIdsByName.put("layout/sheet_fragment_add_address_name_0", R.layout.sheet_fragment_add_address_name);
		layoutIdsByName.put("layout/sheet_fragment_add_cuopon_0", R.layout.sheet_fragment_add_cuopon);
		layoutIdsByName.put("layout/sheet_fragment_alert_delete_search_history_0", R.layout.sheet_fragment_alert_delete_search_history);
		layoutIdsByName.put("layout/sheet_fragment_all_comments_0", R.layout.sheet_fragment_all_comments);
		layoutIdsByName.put("layout/sheet_fragment_branch_details_0", R.layout.sheet_fragment_branch_details);
		layoutIdsByName.put("layout/sheet_fragment_branches_0", R.layout.sheet_fragment_branches);
		layoutIdsByName.put("layout/sheet_fragment_cancel_order_0", R.layout.sheet_fragment_cancel_order);
		layoutIdsByName.put("layout/sheet_fragment_cart_order_options_0", R.layout.sheet_fragment_cart_order_options);
		layoutIdsByName.put("layout/sheet_fragment_color_selection_0", R.layout.sheet_fragment_color_selection);
		layoutIdsByName.put("layout/sheet_fragment_custom_fields_0", R.layout.sheet_fragment_custom_fields);
		layoutIdsByName.put("layout/sheet_fragment_custom_view_from_webview_0", R.layout.sheet_fragment_custom_view_from_webview);
		layoutIdsByName.put("layout/sheet_fragment_date_webview_0", R.layout.sheet_fragment_date_webview);
		layoutIdsByName.put("layout/sheet_fragment_delete_account_0", R.layout.sheet_fragment_delete_account);
		layoutIdsByName.put("layout/sheet_fragment_delete_cart_product_0", R.layout.sheet_fragment_delete_cart_product);
		layoutIdsByName.put("layout/sheet_fragment_delete_review_0", R.layout.sheet_fragment_delete_review);
		layoutIdsByName.put("layout/sheet_fragment_edit_review_0", R.layout.sheet_fragment_edit_review);
		layoutIdsByName.put("layout/sheet_fragment_exchange_points_0", R.layout.sheet_fragment_exchange_points);
		layoutIdsByName.put("layout/sheet_fragment_filters_0", R.layout.sheet_fragment_filters);
		layoutIdsByName.put("layout/sheet_fragment_force_update_0", R.layout.sheet_fragment_force_update);
		layoutIdsByName.put("layout/sheet_fragment_force_update_mobile_0", R.layout.sheet_fragment_force_update_mobile);
		// The key keeps the spelling redeeem, matching the field; lookups built from any other
		// spelling of the name return null.
		layoutIdsByName.put("layout/sheet_fragment_gift_card_redeeem_success_0", R.layout.sheet_fragment_gift_card_redeeem_success);
		layoutIdsByName.put("layout/sheet_fragment_gifting_system_0", R.layout.sheet_fragment_gifting_system);
		layoutIdsByName.put("layout/sheet_fragment_help_buttons_0", R.layout.sheet_fragment_help_buttons);
		layoutIdsByName.put("layout/sheet_fragment_how_to_earn_points_0", R.layout.sheet_fragment_how_to_earn_points);
		layoutIdsByName.put("layout/sheet_fragment_images_zoom_0", R.layout.sheet_fragment_images_zoom);
		layoutIdsByName.put("layout/sheet_fragment_installments_0", R.layout.sheet_fragment_installments);
		layoutIdsByName.put("layout/sheet_fragment_logout_confirmation_0", R.layout.sheet_fragment_logout_confirmation);
		layoutIdsByName.put("layout/sheet_fragment_loyalty_program_0", R.layout.sheet_fragment_loyalty_program);
		layoutIdsByName.put("layout/sheet_fragment_notifiy_me_0", R.layout.sheet_fragment_notifiy_me);
		layoutIdsByName.put("layout/sheet_fragment_order_options_0", R.layout.sheet_fragment_order_options);
		layoutIdsByName.put("layout/sheet_fragment_order_tracking_web_view_0", R.layout.sheet_fragment_order_tracking_web_view);
		layoutIdsByName.put("layout/sheet_fragment_payment_0", R.layout.sheet_fragment_payment);
		layoutIdsByName.put("layout/sheet_fragment_payment_disable_0", R.layout.sheet_fragment_payment_disable);
		layoutIdsByName.put("layout/sheet_fragment_product_details_digital_cards_0", R.layout.sheet_fragment_product_details_digital_cards);
		layoutIdsByName.put("layout/sheet_fragment_product_details_offers_0", R.layout.sheet_fragment_product_details_offers);
		// sheet_fragment_product_group, section_product_group and cell_product_group are three
		// keys with three ids, so the product_group part alone does not identify a layout.
		layoutIdsByName.put("layout/sheet_fragment_product_group_0", R.layout.sheet_fragment_product_group);
		layoutIdsByName.put("layout/sheet_fragment_product_options_0", R.layout.sheet_fragment_product_options);
		layoutIdsByName.put("layout/sheet_fragment_quick_order_0", R.layout.sheet_fragment_quick_order);
		layoutIdsByName.put("layout/sheet_fragment_report_comment_0", R.layout.sheet_fragment_report_comment);
		layoutIdsByName.put("layout/sheet_fragment_select_gender_0", R.layout.sheet_fragment_select_gender);
		layoutIdsByName.put("layout/sheet_fragment_select_gift_messages_0", R.layout.sheet_fragment_select_gift_messages);
		layoutIdsByName.put("layout/sheet_fragment_select_language_0", R.layout.sheet_fragment_select_language);
		layoutIdsByName.put("layout/sheet_fragment_select_option_0", R.layout.sheet_fragment_select_option);
		layoutIdsByName.put("layout/sheet_fragment_select_receiver_city_0", R.layout.sheet_fragment_select_receiver_city);
		layoutIdsByName.put("layout/sheet_fragment_settings_currency_0", R.layout.sheet_fragment_settings_currency);
		layoutIdsByName.put("layout/sheet_fragment_settings_language_0", R.layout.sheet_fragment_settings_language);
		layoutIdsByName.put("layout/sheet_fragment_settings_options_0", R.layout.sheet_fragment_settings_options);
		layoutIdsByName.put("layout/sheet_fragment_signup_success_0", R.layout.sheet_fragment_signup_success);
		layoutIdsByName.put("layout/sheet_fragment_size_guide_0", R.layout.sheet_fragment_size_guide);
		layoutIdsByName.put("layout/sheet_fragment_sorting_0", R.layout.sheet_fragment_sorting);
		layoutIdsByName.put("layout/sheet_fragment_special_offer_0", R.layout.sheet_fragment_special_offer);
		layoutIdsByName.put("layout/sheet_fragment_special_price_0", R.layout.sheet_fragment_special_price);
		layoutIdsByName.put("layout/sheet_fragment_special_price_success_0", R.layout.sheet_fragment_special_price_success);
		layoutIdsByName.put("layout/sheet_fragment_upload_image_0", R.layout.sheet_fragment_upload_image);
		layoutIdsByName.put("layout/sheet_fragment_wallet_gift_card_0", R.layout.sheet_fragment_wallet_gift_card);
		layoutIdsByName.put("layout/sheet_fragment_write_note_0", R.layout.sheet_fragment_write_note);
		// toolbar_product_details is the only toolbar_ key and sits between the sheet_ and view_
		// groups in the alphabetical run.
		layoutIdsByName.put("layout/toolbar_product_details_0", R.layout.toolbar_product_details);
		// Start of the final view_ group, 47 keys through view_weight_and_size_table.
		layoutIdsByName.put("layout/view_app_preview_0", R.layout.view_app_preview);
		layoutIdsByName.put("layout/view_blogs_0", R.layout.view_blogs);
		layoutIdsByName.put("layout/view_brand_info_0", R.layout.view_brand_info);
		layoutIdsByName.put("layout/view_cart_total_0", R.layout.view_cart_total);
		layoutIdsByName.put("layout/view_cart_total_horizontal_0", R.layout.view_cart_total_horizontal);
		layoutIdsByName.put("layout/view_categories_and_search_0", R.layout.view_categories_and_search);
		layoutIdsByName.put("layout/view_categories_home_page_0", R.layout.view_categories_home_page);
		layoutIdsByName.put("layout/view_category_tab_0", R.layout.view_category_tab);
		layoutIdsByName.put("layout/view_custom_background_bottom_tabs_0", R.layout.view_custom_background_bottom_tabs);
		layoutIdsByName.put("layout/view_custom_search_0", R.layout.view_custom_search);
		layoutIdsByName.put("layout/view_custom_search_new_0", R.layout.view_custom_search_new);
		layoutIdsByName.put("layout/view_custom_toast_0", R.layout.view_custom_toast);
		layoutIdsByName.put("layout/view_custom_toolbar_0", R.layout.view_custom_toolbar);
		layoutIdsByName.put("layout/view_date_input_0", R.layout.view_date_input);
		layoutIdsByName.put("layout/view_date_time_input_0", R.layout.view_date_time_input);
		layoutIdsByName.put("layout/view_debug_0", R.layout.view_debug);
		layoutIdsByName.put("layout/view_delivery_type_0", R.layout.view_delivery_type);
		// view_empty_search_state, view_empty_state, view_empty_state_new and
		// view_empty_state_with_image are four independent entries; nothing in the map links a
		// base key to its _new or _with_image variants.
		layoutIdsByName.put("layout/view_empty_search_state_0", R.layout.view_empty_search_state);
		layoutIdsByName.put("layout/view_empty_state_0", R.layout.view_empty_state);
		layoutIdsByName.put("layout/view_empty_state_new_0", R.layout.view_empty_state_new);
		layoutIdsByName.put("layout/view_empty_state_with_image_0", R.layout.view_empty_state_with_image);
		layoutIdsByName.put("layout/view_filters_0", R.layout.view_filters);
		layoutIdsByName.put("layout/view_gift_information_0", R.layout.view_gift_information);
		layoutIdsByName.put("layout/view_gifting_stepper_0", R.layout.view_gifting_stepper);
		layoutIdsByName.put("layout/view_network_state_0", R.layout.view_network_state);
		layoutIdsByName.put("layout/view_notify_me_button_0", R.layout.view_notify_me_button);
		layoutIdsByName.put("layout/view_offer_dialog_header_0", R.layout.view_offer_dialog_header);
		layoutIdsByName.put("layout/view_options_0", R.layout.view_options);
		layoutIdsByName.put("layout/view_order_date_0", R.layout.view_order_date);
		layoutIdsByName.put("layout/view_pager_indicator_0", R.layout.view_pager_indicator);
		layoutIdsByName.put("layout/view_phone_number_0", R.layout.view_phone_number);
		// view_product_grid_shimmer and view_product_shimmer have their own ids, distinct from the
		// cell_ shimmer keys above.
		layoutIdsByName.put("layout/view_product_grid_shimmer_0", R.layout.view_product_grid_shimmer);
		layoutIdsByName.put("layout/view_product_load_failure_0", R.layout.view_product_load_failure);
		layoutIdsByName.put("layout/view_product_shimmer_0", R.layout.view_product_shimmer);
		layoutIdsByName.put("layout/view_products_slider_0", R.layout.view_products_slider);
		layoutIdsByName.put("layout/view_quantity_item_0", R.layout.view_quantity_item);
		layoutIdsByName.put("layout/view_receiver_information_0", R.layout.view_receiver_information);
		layoutIdsByName.put("layout/view_recycler_with_indicator_0", R.layout.view_recycler_with_indicator);
		layoutIdsByName.put("layout/view_recycler_with_section_0", R.layout.view_recycler_with_section);
		layoutIdsByName.put("layout/view_restaurant_total_0", R.layout.view_restaurant_total);
		layoutIdsByName.put("layout/view_sorting_0", R.layout.view_sorting);
		layoutIdsByName.put("layout/view_special_offer_header_0", R.layout.view_special_offer_header);
		layoutIdsByName.put("layout/view_square_photos_0", R.layout.view_square_photos);
		layoutIdsByName.put("layout/view_stepper_0", R.layout.view_stepper);
		layoutIdsByName.put("layout/view_testimonials_0", R.layout.view_testimonials);
		layoutIdsByName.put("layout/view_time_input_0", R.layout.view_time_input);
		// Last of the 327 puts, matching the capacity argument, so size() returns 327 when the
		// static block ends. An added line raises that count. A repeated key would instead replace
		// the earlier value and leave size() unchanged, so a duplicate shows up as a count lower
		// than the number of put lines.
		layoutIdsByName.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
	}
}
