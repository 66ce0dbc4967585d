package com.elmerio.features.menuTheme.branches

import app.cart.holder.CallbackDispatcher

/** The edit-or-remove sheet's two choices, as it hands them to its callback. */
sealed class BranchSheetChoice(val isEdit: Boolean)

object CallbackEditBranch : BranchSheetChoice(true)

object CallbackRemoveBranch : BranchSheetChoice(false)

/** Hands the sheet's choice to the branches screen's callback: true edits the branch, false removes it. */
fun CallbackDispatcher.action(choice: BranchSheetChoice) = invoke(choice.isEdit)
