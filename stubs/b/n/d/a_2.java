// Stand-in for androidx.fragment.app.BackStackRecord under its obfuscated name: a transaction
// begun on the given fragment manager.
package b.n.d;

public class a_2 extends k0 {

    public a_2(c0 manager) { super(manager.a.beginTransaction()); }
}
