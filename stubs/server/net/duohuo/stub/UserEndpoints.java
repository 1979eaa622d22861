package net.duohuo.stub;

/** Endpoints of the user jobs. */
class UserEndpoints {

    static void register(StubServer s) {
    }
}
