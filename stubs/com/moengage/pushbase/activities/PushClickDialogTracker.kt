// Stand-in for the engagement SDK's push-click dialog callback (com.moengage.pushbase.activities), which no
// registry serves: the type an activity showing the "remind later" dialog implements.
package com.moengage.pushbase.activities

interface PushClickDialogTracker {
    companion object
}
