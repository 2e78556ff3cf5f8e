package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Pager adapter over a list of fragments. a() reports fragments.size() as the page count.
 */
public class FragmentListPagerAdapter extends f.n.d.f0 {

    public List<Fragment> fragments;


    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public void b(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.b(container, position, object);
    }

    /**
     * The list is kept as given, so it must be non-null before a() is called.
     */
    public FragmentListPagerAdapter(@NonNull f.n.d.a0 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
