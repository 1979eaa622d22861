package net.duohuo.stub;

/** Endpoints of the circle show jobs. */
class ShowEndpoints {

    static void register(StubServer s) {
    }
}
