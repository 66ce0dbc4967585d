// Stand-in for the engagement SDK's public integration-partner enum, which no registry serves: the app's init config
// (core.initconfig.InitConfig) names it; the project's own copy of it is app.data2.IntegrationKit, which its
// init-config checks (app.dispatch2.ShowConditionEvaluator) and config reader name.
package com.moengage.core.model

typealias IntegrationPartner = app.data2.IntegrationKit
