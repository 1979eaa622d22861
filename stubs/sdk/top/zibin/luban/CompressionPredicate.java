// Stand-in for Luban's top.zibin.luban.CompressionPredicate (not served by any registry):
// false leaves the file as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
