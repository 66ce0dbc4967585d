package callbacks

/** The entry point through which the newer search view reaches the app component that gives it its words and design. */
interface CampaignTask
