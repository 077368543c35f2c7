// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name. It sits under
// b.b.k.j (AppCompatActivity), so every activity of the app is one.
package b.n.d;

import androidx.appcompat.app.AppCompatActivity;

public class p extends AppCompatActivity {
}
