package net.duohuo.stub;

/** Endpoints of the circle business jobs. */
class BusinessEndpoints {

    static void register(StubServer s) {
    }
}
