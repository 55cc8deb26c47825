/*
 * Index-checked list of ChatLine mails kept in insertion order. Out-of-range reads and removals
 * return null instead of throwing.
 */
package com.evnomex.model;

import com.evnomex.protocol.ChatLine;

import java.util.ArrayList;

public class MailList {

    public ArrayList mails = new ArrayList();

    public MailList() {
    }

    public ChatLine getMail(int index) {
        ChatLine mail = null;
        if (index < mails.size() && index >= 0) {
            mail = (ChatLine)mails.get(index);
        }
        return mail;
    }

    public void clear() {
        mails.clear();
    }

    public void add(ChatLine mail) {
        // No duplicate check, unlike Blacklist.add, so the same mail can appear more than once.
        mails.add(mail);
    }

    public int size() {
        return mails.size();
    }

    /**
     * Returns the removed mail, or null when the index was out of range.
     */
    public ChatLine removeAt(int index) {
        ChatLine mail=null;
        if (index < mails.size() && index >= 0) {
            mail=(ChatLine)mails.remove(index);
        }
        return mail;
    }
}
