package mh;

import androidx.appcompat.widget.d4_2;

// Creates a component from a container.
public interface h_2 {
    Object c(d4_2 container);
}
