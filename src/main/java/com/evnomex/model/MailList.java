package com.evnomex.model;

import com.evnomex.protocol.AccountInfo3;

import java.util.ArrayList;

/**
 * Index-based mail holder; reads and removals return null instead of throwing when the index is
 * out of range.
 */
public class MailList {

    public ArrayList mails = new ArrayList();

    public MailList() {
    }

    public AccountInfo3 getMail(int index) {
        AccountInfo3 mail = null;
        if (index < mails.size() && index >= 0) {
            mail = (AccountInfo3)mails.get(index);
        }
        return mail;
    }

    public void clear() {
        mails.clear();
    }

    /**
     * Duplicates and nulls are accepted as given.
     */
    public void add(AccountInfo3 mail) {
        mails.add(mail);
    }

    public int size() {
        return mails.size();
    }

    public AccountInfo3 removeAt(int index) {
        AccountInfo3 mail=null;
        if (index < mails.size() && index >= 0) {
            mail=(AccountInfo3)mails.remove(index);
        }
        return mail;
    }
}
