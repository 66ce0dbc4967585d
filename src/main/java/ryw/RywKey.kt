package ryw

/**
 * The kind of change a RywData token was issued for (user or subscription update).
 */
interface RywKey
