// Stand-in for com.zendesk.service.ZendeskCallback of the Zendesk classic SDK (not served by any
// registry). Only the type the help-centre model interfaces (zendesk/support/guide) take.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
