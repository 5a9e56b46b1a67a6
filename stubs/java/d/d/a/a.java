// Stand-in for the custom-tabs colour scheme parameters (short name d.d.a.a): holds the toolbar colour.
package d.d.a;

public class a {
    public Integer a;
}
