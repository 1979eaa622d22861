package net.duohuo.magapp.chat;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The app's chat core: the prefix of chat user names and the local conversations.
 */
public class MagappChatCore {

    /**
     * A chat user name is this prefix followed by the user id, for example "magapp_12".
     */
    public static String user_prefix = "magapp_";

    private static MagappChatCore instance;

    private final ConversationService conversationService = new ConversationService();

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    /**
     * Holds one conversation per logged-in user, user name and type.
     */
    public static class ConversationService {

        private final Map<String, Conversation> conversations = new HashMap<String, Conversation>();

        public synchronized Conversation createConversatinIfNotExist(String userName, int type) {
            String key = Ioc.get(UserPreference.class).getUserId() + ":" + type + ":" + userName;
            Conversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation();
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }

    /**
     * The messages kept on this device for one chat, oldest first.
     */
    public static class Conversation {

        private final List<JSONObject> messages = new ArrayList<JSONObject>();

        public List<JSONObject> getMessages() {
            return messages;
        }

        public void addMessage(JSONObject message) {
            messages.add(message);
        }

        public void clearAllMessage() {
            messages.clear();
        }
    }
}
