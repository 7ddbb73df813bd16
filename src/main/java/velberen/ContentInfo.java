/*
 * Pairs a content type identifier with content of any type and codes the two as a BER SEQUENCE.
 * decode reads the identifier, then reads the content as an open type under a context-specific [0]
 * wrapper, so the content can be whatever encoding follows. encode works back to front, writing
 * the content and its [0] header first and the identifier after. Both elements are required in
 * both directions.
 */
package velberen;

import com.objsys.asn1j.runtime.Asn1BerDecodeBuffer;
import com.objsys.asn1j.runtime.Asn1BerDecodeContext;
import com.objsys.asn1j.runtime.Asn1BerEncodeBuffer;
import com.objsys.asn1j.runtime.Asn1Exception;
import com.objsys.asn1j.runtime.Asn1MissingRequiredException;
import com.objsys.asn1j.runtime.Asn1OpenType;
import com.objsys.asn1j.runtime.Asn1Seq;
import com.objsys.asn1j.runtime.Asn1SeqOrderException;
import com.objsys.asn1j.runtime.Asn1Tag;
import com.objsys.asn1j.runtime.IntHolder;

import java.io.IOException;

public class ContentInfo extends Asn1Seq {
	private static final long serialVersionUID = 55L;
	
	// elementList
	public ContentType contentType;
	public Asn1OpenType content;

	public String getAsn1TypeName() {
		return "ContentInfo";
	}

	public ContentInfo() {
		init();
	}

	public ContentInfo(
		ContentType $contentType,
		Asn1OpenType $content
	) {
		contentType = $contentType;
		content = $content;
	}

	/**
	 * Builds the ContentType from an arc array and keeps the content as given.
	 */
	public ContentInfo(
		int[] $contentTypeArcs,
		Asn1OpenType $content
	) {
		contentType = new ContentType($contentTypeArcs);
		content = $content;
	}

	public void init() {
		contentType = null;
		content = null;
	}

	public int getElementCount() {
		return 2;
	}

	public Object getElementValue(int index) {
		switch (index) {
			case 0: return contentType;
			case 1: return content;
			default: return null;
		}
	}

	public String getElementName(int index) {
		switch (index) {
			case 0: return "contentType";
			case 1: return "content";
			default: return null;
		}
	}

	public void decode(Asn1BerDecodeBuffer $buf, boolean $explicit, int $len)
		throws Asn1Exception, IOException  {

		if ($explicit)
			$len = matchTag($buf, Asn1Tag.SEQUENCE);

		init();

		// Initialize decode context
		Asn1BerDecodeContext $context =
			new Asn1BerDecodeContext($buf, $len);
		IntHolder $lenHolder = new IntHolder();

		// Decode the first element
		if (!$context.matchElemTag((short)0, (short)0, 6, $lenHolder, false)) {
			throw new Asn1MissingRequiredException ($buf, "contentType");
		}

		$buf.getContext().eventDispatcher.startElement("contentType", -1);
		contentType = new ContentType();
		contentType.decode($buf, true, $lenHolder.value);
		$buf.getContext().eventDispatcher.endElement("contentType", -1);

		// Decode the last element
		if ($context.matchElemTag((short)128, (short)32, 0, $lenHolder, true)) {
			$buf.getContext().eventDispatcher.startElement("content", -1);
			content = new Asn1OpenType();
			content.decode($buf, true, 0);
			$buf.getContext().eventDispatcher.endElement("content", -1);
		}
		else {
			throw new Asn1MissingRequiredException ($buf);
		}

		// Only another OBJECT IDENTIFIER tag after the content is rejected as out of order; other
		// trailing tags are not checked.
		if (! $context.expired()) {
			Asn1Tag $tmpTag = $buf.peekTag();
			if ($tmpTag.equals((short)0, (short)0, 6))
				throw new Asn1SeqOrderException();
		}

	}

	public int encode(Asn1BerEncodeBuffer $buf, boolean $explicit)
		throws Asn1Exception  {

		int $totlen = 0;

		// Encode the last element
		if (content != null) {
			$buf.getContext().eventDispatcher.startElement("content", -1);
			// The open type is written with explicit true and then wrapped in the constructed [0]
			// header. For example, 120 content bytes plus a 2-byte header add 122.
			int $valuePos = content.encode($buf, true);
			$totlen += $valuePos +
				$buf.encodeTagAndLength((short)128, (short)32, 0, $valuePos);
			$buf.getContext().eventDispatcher.endElement("content", -1);
		}
		else {
			throw new Asn1MissingRequiredException ("content");
		}

		// Encode the first element
		if (contentType != null) {
			$buf.getContext().eventDispatcher.startElement("contentType", -1);
			$totlen += contentType.encode($buf, true);
			$buf.getContext().eventDispatcher.endElement("contentType", -1);
		}
		else {
			throw new Asn1MissingRequiredException
				("contentType");
		}

		// Only an explicit call adds the outer SEQUENCE header, and its size is included in the
		// returned count.
		if ($explicit) {
			$totlen += $buf.encodeTagAndLength(Asn1Tag.SEQUENCE, $totlen);
		}

		return $totlen;
	}
}
