/*
 * Holds nineteen consecutive ascending integer IDs in one public static int array.
 */
package ui.view;

public abstract class AttrIdTable {
    public static final int[] IDS = {2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021,
            2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030,
            2130970031, 2130970032, 2130970033};
}
