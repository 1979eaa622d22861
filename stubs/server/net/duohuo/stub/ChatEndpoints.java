package net.duohuo.stub;

/** Endpoints of the chat jobs. */
class ChatEndpoints {

    static void register(StubServer s) {
    }
}
