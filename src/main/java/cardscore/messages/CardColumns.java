/*
 * Lists twelve column names for stored cards in a fixed order, beginning with _id.
 */
package cardscore.messages;

public abstract class CardColumns {
	public static final String[] columns = {
			"_id",
			"card_id",
			"category",
			"campaign_state",
			"visibility_status",
			"last_updated_time",
			"campaign_payload",
			"is_pinned",
			"deletion_time",
			"is_new_card",
			"is_deleted",
			"priority",
	};
}
