/*
 * Tests an element against an an+b sibling-position pattern. compare works out a position by the
 * method that variant selects, then accepts the element only when that position equals offset plus
 * a non-negative multiple of step.
 */
package unnamed;

import unnamed.jsoup.Result;

public class NthChildSelector extends PairComparator
{
	public final int variant;
	public final int step;
	public final int offset;

	public NthChildSelector(int step, int offset, int variant)
	{
		this.variant = variant;
		this.step = step;
		this.offset = offset;
	}

	@Override
	public final boolean compare(ListHolder startNode, ListHolder subjectElm)
	{
		{
			ListHolder parent = (ListHolder) subjectElm.parentNode();
			// An element with no parent, or whose parent's element() is a jsoup Document, never
			// matches.
			if (parent == null || (parent.element() instanceof org.jsoup.nodes.Document))
				return false;
		}

		int index;

		switch (variant)
		{
			case 0:
				index = subjectElm.elementSiblingIndex() + 1;
				break;
			case 1:
			{
				// Position from the end: if getNodes() holds 5 entries and the sibling index is 1,
				// the position is 4.
				ListHolder parentNode = (ListHolder) subjectElm.parentNode();
				if (parentNode == null)
					index = 0;
				else
					index = parentNode.getNodes().size() - subjectElm.elementSiblingIndex();
				break;
			}
			case 2:
			{
				if ((ListHolder) subjectElm.parentNode() == null)
					index = 0;
				else
				{
					index = 0;
					// Counts the subject and each later sibling with the same tag name, so the
					// last such sibling gets 1.
					for (ListHolder cursor = subjectElm; cursor != null; cursor = cursor.getNextSibling())
					{
						if (cursor.tag.name.equals(subjectElm.tag.name))
							++index;
					}
				}
				break;
			}
			default:
			{
				ListHolder parentNode = (ListHolder) subjectElm.parentNode();
				if (parentNode == null)
					index = 0;
				else
				{
					index = 0;
					int size = parentNode.getNodeList().size();
					// Counts entries with the same tag from the first child onward, stopping at
					// the entry whose node is the subject's.
					for (int position = 0; position < size; position++)
					{
						Result holder = (Result) parentNode.getNodeList().get(position);
						if (holder.getTag().equals(subjectElm.tag.name))
							++index;
						if (holder.node == subjectElm.node)
							break;
					}
				}
				break;
			}
		}

		int step = this.step;
		int offset = this.offset;

		if (step == 0)
		{
			if (index != offset)
				return false;
		}
		else
		{
			int delta = index - offset;
			// Rejects a position that lies on the wrong side of offset or is not a whole number of
			// steps from it. With step 2 and offset 1, index 5 gives delta 4 and matches, while
			// index 4 gives delta 3 and fails.
			if (delta * step < 0 || delta % step != 0)
				return false;
		}

		return true;
	}

	public final String getPseudoName()
	{
		switch (variant)
		{
			case 0:
				return "nth-child";
			case 1:
				return "nth-last-child";
			case 2:
				return "nth-last-of-type";
			default:
				return "";
		}
	}

	@Override
	public String toString()
	{
		int offset = this.offset;
		int step = this.step;

		if (step == 0)
			return String.format("", getPseudoName(), offset);
		if (offset == 0)
			return String.format("", getPseudoName(), step);
		return String.format("", getPseudoName(), step, offset);
	}
}
