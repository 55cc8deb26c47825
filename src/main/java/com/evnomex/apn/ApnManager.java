/*
 * Reads and changes the device APN through the telephony carriers content provider. applyApn
 * registers an ApnChangeReceiver for connectivity changes and picks the current APN whose apn
 * contains "net". It then either opens the system APN settings when WRITE_APN_SETTINGS is denied
 * or writes that APN as preferred; without a match it posts MSG_NET_RETRY to platformLogo. The
 * receiver later starts the game and unregisters itself, and stopListening does the same cleanup
 * on request. The methods that query or register read the context field, which must be set first.
 */
package com.evnomex.apn;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.evnomex.platform.platformLogo;

import java.util.List;

public class ApnManager {
    /**
     * Non-null only while registered; both stopListening and the receiver itself unregister it and
     * set it to null.
     */
    ApnChangeReceiver receiver;
    protected List apnList;
    Context context;
    /**
     * These address every carrier row and the single preferred-APN row of the telephony provider.
     */
    protected static Uri apnUri = Uri.parse("content://telephony/carriers");
    protected static Uri preferApnUri = Uri.parse("content://telephony/carriers/preferapn");

    public void stopListening() {
        this.apnList = null;
        if (this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public boolean setPreferredApn(int apnID) {
        // Writes apnID into the apn_id column of the preferred row, then queries that row filtered
        // by _id. Returns true whenever the query yields a cursor, even an empty one, and false on
        // a null cursor or an SQLException.
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("apn_id", (Integer) apnID);
        boolean flag = false;
        try {
            resolver.update(preferApnUri, values, null, null);
            Cursor cursor = resolver.query(preferApnUri, new String[]{"name", "apn"}, "_id=" + apnID, null, null);
            if (cursor != null) {
                flag = true;
                cursor.close();
            } else {
                flag = false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return flag;
    }

    public ApnInfo readCurrentApn() {
        ApnInfo apn = new ApnInfo();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(apnUri, null, null, null, null);
        // Scans every row; a row matches when current is non-null and apn contains "net". Later
        // matches overwrite earlier ones, so the last match wins. With no match, or a null cursor,
        // the ApnInfo keeps its initial values.
        while ((cursor != null) && cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex("current")) != null &&
                    cursor.getString(cursor.getColumnIndex("apn")).indexOf("net") > -1) {
                Log.d(logTag, cursor.getString(cursor.getColumnIndex("_id")) + "--->" + cursor.getString(cursor.getColumnIndex("apn")) + "--->" + cursor.getString(cursor.getColumnIndex("type")) + "--->" + cursor.getString(cursor.getColumnIndex("current")) + "--->" + cursor.getString(cursor.getColumnIndex("name")));
                // The id is read with getShort.
                apn.setId(cursor.getShort(cursor.getColumnIndex("_id")));
                apn.setApn(cursor.getString(cursor.getColumnIndex("apn")));
                apn.setType(cursor.getString(cursor.getColumnIndex("type")));
                apn.setName(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        if (cursor != null) cursor.close();

        return apn;
    }

    public ApnInfo readPreferredApn() {
        // Returns null only when the provider gives no cursor. With several rows the last row's
        // values are kept, and apn and type are lowercased.
        ApnInfo ai = null;
        ApnInfo apn = new ApnInfo();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(preferApnUri, null, null, null, null);
        if (cursor != null) {
            String s = "";
            String apnName = "";
            String type = "";
            String apnId = "";
            while ((cursor != null) && (cursor.moveToNext())) {
                apnId = cursor.getString(cursor.getColumnIndex("_id"));
                apnName = cursor.getString(cursor.getColumnIndex("name"));
                s = cursor.getString(cursor.getColumnIndex("apn")).toLowerCase();
                type = cursor.getString(cursor.getColumnIndex("type")).toLowerCase();
            }
            cursor.close();
            try {
                // The id goes into the apnId field, not into the returned ApnInfo. With no rows
                // apnId is still "", parsing fails, and a long toast (duration 1) asks for the APN
                // list to be configured.
                this.apnId = Integer.valueOf(apnId);
            } catch (Exception e) {
                Toast.makeText(context, "请配置好APN列表！", 1).show();
            }
            apn.setName(apnName);
            apn.setApn(s);
            apn.setType(type);
            ai = apn;
        }
        return ai;
    }

    public void applyApn() {
        // Only one receiver is registered at a time; repeated calls reuse it.
        if (this.receiver == null) {
            this.receiver = new ApnChangeReceiver(this);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(this.receiver, filter);
        }
        ApnInfo ai = readCurrentApn();
        int apnId = ai.getId();
        if (apnId > -1) {
            // checkCallingOrSelfPermission returns -1 when denied and 0 when granted. When denied,
            // the user is sent to the APN settings and platformLogo.showNetworkError is set.
            int checkPerm = context.checkCallingOrSelfPermission("android.permission.WRITE_APN_SETTINGS");
            if (checkPerm == -1) {
                Intent intent = new Intent("android.settings.APN_SETTINGS");
                context.startActivity(intent);
                platformLogo.showNetworkError = true;
            } else if (checkPerm == 0) {
                setPreferredApn(apnId);
            }

        } else {
            platformLogo.instance.postMessage(platformLogo.MSG_NET_RETRY, 0, 0, null);
        }

    }
    /**
     * Set by readPreferredApn; the local apnId in applyApn is a separate variable.
     */
    private int apnId;
    private String logTag;
}
