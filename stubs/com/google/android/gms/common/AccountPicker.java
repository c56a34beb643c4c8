// Stand-in for Google Play Services' AccountPicker (not served by any registry): the platform's
// account chooser does the picking.
package com.google.android.gms.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Makes the intent that lets the user choose an account.
 */
public final class AccountPicker {

    private AccountPicker() {
    }

    /**
     * Hands each argument on to AccountManager.newChooseAccountIntent; the chosen account comes
     * back as AccountManager.KEY_ACCOUNT_NAME in the result.
     */
    public static Intent newChooseAccountIntent(Account selectedAccount, ArrayList<Account> allowableAccounts,
                                                String[] allowableAccountTypes, boolean alwaysPromptForAccount,
                                                String descriptionOverrideText, String addAccountAuthTokenType,
                                                String[] addAccountRequiredFeatures, Bundle addAccountOptions) {
        return AccountManager.newChooseAccountIntent(selectedAccount, allowableAccounts, allowableAccountTypes,
                alwaysPromptForAccount, descriptionOverrideText, addAccountAuthTokenType,
                addAccountRequiredFeatures, addAccountOptions);
    }
}
