package app.about.holders

import app.ui.binding.DetailCardBinding

// The user card's views under the names HomeAdapter reads. DetailCardBinding's constructor takes
// them in the order of these names (icons and images first, the two boxes' views, walletContainer
// last); the loyalty box is the first icon/details pair, the wallet box the second.
val DetailCardBinding.tvEdit get() = titleView
val DetailCardBinding.ivEditProfile get() = iconView
val DetailCardBinding.ivLoyaltyIcon get() = imageOne
val DetailCardBinding.ivUserImage get() = imageTwo
val DetailCardBinding.ivWalletIcon get() = imageThree
val DetailCardBinding.loyaltyContainer get() = containerOne
val DetailCardBinding.tvWalletBalance get() = labelOne
val DetailCardBinding.tvWalletBalanceLabel get() = labelTwo
val DetailCardBinding.tvUserName get() = labelThree
val DetailCardBinding.tvLoyaltyDetails get() = iconTextOne
val DetailCardBinding.tvUserPhone get() = labelFour
val DetailCardBinding.tvLoyaltyPoints get() = labelFive
val DetailCardBinding.tvLoyaltyPointsLabel get() = labelSix
val DetailCardBinding.tvWalletDetails get() = iconTextTwo
val DetailCardBinding.walletContainer get() = footer
