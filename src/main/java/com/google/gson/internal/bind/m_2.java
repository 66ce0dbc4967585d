package com.google.gson.internal.bind;

/**
 * The cards core's database migration helper, whose card-table migration steps
 * cardscore.messages.MigrationMessage names; its log lines read no member of it. (The name is the one
 * the callers give; it is the project's own class.)
 */
public final class m_2 {
}
