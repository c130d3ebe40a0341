/*
 * Ranks ids by their counts in DeviceIdResolver.idCounts, most frequent first. Equal counts
 * compare as 0, so a TreeMap keeps only one of those ids.
 */
package cn.zenbedex.android.core.device;

import java.util.Comparator;

// Orders ids by descending occurrence count.
final class CountComparator
        implements Comparator
{
    @Override
    public int compare(Object obj, Object obj1)
    {
        if(((Integer) DeviceIdResolver.idCounts.get(obj)).intValue() < ((Integer) DeviceIdResolver.idCounts.get(obj1 )).intValue())
            return 1;
        return !DeviceIdResolver.idCounts.get(obj).equals( DeviceIdResolver.idCounts.get(obj1)) ? -1 : 0;
    }
}
