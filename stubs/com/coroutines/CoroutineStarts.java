// Kotlin's createCoroutineUnintercepted (renamed), for a sequence block: the steps the block yields.
package com.coroutines;

import android.view.View;

import com.sequences.SequenceIterator;
import com.viewtree.DescendantsBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CoroutineStarts {
    public static Iterator<View> create(DescendantsBlock block, SequenceIterator receiver, SequenceIterator completion) {
        List<View> steps = new ArrayList<>();
        block.yieldAll(steps);
        return steps.iterator();
    }
}
