// Stand-in for JDAddressSelector chihane.jdaddressselector.ISelectAble.
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();
}
