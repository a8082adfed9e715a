package fragments;

import androidx.fragment.app.Fragment;

// A page opened in the mode its arguments name.
public class ModeFragment extends Fragment {
}
