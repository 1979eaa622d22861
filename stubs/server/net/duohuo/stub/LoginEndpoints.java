package net.duohuo.stub;

/** Endpoints of the login jobs. */
class LoginEndpoints {

    static void register(StubServer s) {
    }
}
