/*
 * Caches chat contacts in memory on top of the local database and refreshes them from the server.
 * Lookups check memory first, then the database. updateContact writes a changed name or avatar to
 * both. fetchContact loads a name and picture over the network and passes them through
 * updateContact before calling back. Type 2 is handled as a group and every other type as a user,
 * and both kinds share one map.
 */
package net.duohuo.magapp.chat.contact;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.BuildConfig;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.database.DbUtil;

public class ContactManager {
    
    /**
     * Keyed by contactId, prefixed with "MAGAPPGROUP" when contactType is 2, so a group and a user
     * with the same id do not collide: id "123" becomes "MAGAPPGROUP123" for type 2 and stays
     * "123" otherwise.
     */
    HashMap<String,Contact> contactMap = new HashMap<String,Contact>();

    /**
     * Returns the cached contact, else loads it from the database and caches it. Returns null when
     * neither has it, and a miss is not cached, so the next call queries the database again.
     */
    public Contact getContact(String contactId, int contactType) {
        if(contactMap.containsKey((contactType == 2 ? "MAGAPPGROUP":"") +contactId)) {
            return contactMap.get((contactType == 2 ? "MAGAPPGROUP":"") +contactId);
        }
        Contact contact = getContactFromDb(contactId, contactType);
        if(contact != null) {
            contactMap.put((contactType == 2 ? "MAGAPPGROUP":"") +contactId, contact);
            return contactMap.get((contactType == 2 ? "MAGAPPGROUP":"") +contactId);
        }
        return contact;
    }
    


    /**
     * Matches both id and type, so the same id under another type is a different row.
     */
    private Contact getContactFromDb(String contactId, int contactType) {
        return DbUtil.getInstance().getDb().queryFrist(Contact.class, "contactId=? and contactType=?", contactId, contactType);
    }



    /**
     * Does nothing when id, name or avatar is empty. A new contact is saved and cached. An
     * existing one is saved again only when its name or head differs, so repeated identical
     * updates cause no writes.
     */
    public void updateContact(String contactId, int contactType, String showName, String head) {
        if(TextUtils.isEmpty(contactId) || TextUtils.isEmpty(showName) || TextUtils.isEmpty(head)) {
            return;
        }
        Contact contact = getContact(contactId, contactType);
        if(contact == null) {
            contact = new Contact();
            contact.contactId = contactId;
            contact.contactType = contactType;
            contact.showName = showName;
            contact.head = head;
            DbUtil.getInstance().getDb().save(contact);
            contactMap.put((contactType == 2 ? "MAGAPPGROUP":"") +contactId, contact);
        }else {
           if(!head.equals(contact.head)||!showName.equals(contact.showName)) {
               contact.showName = showName;
               contact.head = head;
               DbUtil.getInstance().getDb().save(contact);
               contactMap.put((contactType == 2 ? "MAGAPPGROUP":"") +contactId, contact);
           }
        }
    }



    /**
     * Group contacts are requested by group id from the group picture endpoint, and others from
     * the user endpoint with MagappChatCore.user_prefix stripped from the id. Only the first list
     * item is read. onSuccess fires only after both name and avatar are non-empty and stored;
     * otherwise no callback method is invoked here.
     */
    public void fetchContact(final String contactId, final int contactType,  final FetchContactCallback contactCallback) {
        if(contactType == 2) {
          Net.url(BuildConfig.appUrlBase + "mag/easemob/ChatGroups/getChatGroupPic").showProgress(false).param("groupid", contactId).get(new Task<Result>() {
             @Override
             public void onResult(Result result) {
                 if(result.success()) {
                     JSONObject json = SafeJsonUtil.getJSONObjectFromArray(result.getList(), 0);
                     String showName = SafeJsonUtil.getString(json, "name");
                     String head = SafeJsonUtil.getString(json, "pic");
                     if (!TextUtils.isEmpty(showName) && !TextUtils.isEmpty(head)) {
                         updateContact(contactId, 2, showName, head);
                         contactCallback.onSuccess();
                     }
                 }
             }
          });  
        }else {
            // Empty user ids return before any request is made.
            if(TextUtils.isEmpty(contactId)) {
              return;   
              
            }
            Net.url(BuildConfig.appUrlBase + "mag/user/v1/User/LoadUsers").param("user_ids",  contactId.replace(MagappChatCore.user_prefix, "")).showToast(false).get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if(result.success()) {
                        JSONObject json = SafeJsonUtil.getJSONObjectFromArray(result.getList(), 0);
                        String showName = SafeJsonUtil.getString(json, "name");
                        String head = SafeJsonUtil.getString(json, "head");
                        if (!TextUtils.isEmpty(showName) && !TextUtils.isEmpty(head)) {
                            // Stored under type 1, whatever non-2 type was passed in.
                            updateContact(contactId, 1, showName, head);
                            contactCallback.onSuccess();
                        }
                    }
                }
            }); 
        }
    }
    
    /**
     * Receives the outcome of fetchContact.
     */
    public static interface FetchContactCallback{
    	public void onSuccess();
    	public void onFailure();      	
    }  
}
