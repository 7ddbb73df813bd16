/*
 * Holds a SET OF TimingPolicy values and converts it to and from BER/DER. decode fills the public
 * elements array in the order the members are read. encode reads the same array, encodes each
 * member on its own, sorts the resulting byte strings and writes them out. It adds the SET tag and
 * length only when explicit is true.
 */
package velberen;

/** timingPolicyObj_SYNTAX ::= SET OF TimingPolicy */

public class timingPolicyObj_SYNTAX extends com.objsys.asn1j.runtime.Asn1SetOf
{
  private static final long serialVersionUID = 0x37;

  /**
   * Null after the no-argument constructor, and encode reads elements.length, so this must be
   * assigned before encoding.
   */
  public TimingPolicy[] elements;

  public timingPolicyObj_SYNTAX()
  {
    this.elements = null;
  }

  public timingPolicyObj_SYNTAX(int numElements)
  {
    this.elements = new TimingPolicy[numElements];
  }

  public timingPolicyObj_SYNTAX(TimingPolicy[] values)
  {
    this.elements = values;
  }


  public com.objsys.asn1j.runtime.Asn1Type[] getElementValues()
  {
    return elements;
  }


  public void decode(com.objsys.asn1j.runtime.Asn1BerDecodeBuffer __buf,
                     boolean __explicit,
                     int expectedTagCount)
    throws com.objsys.asn1j.runtime.Asn1Exception,
           java.io.IOException
  {
    // When explicit is true, matchTag consumes the SET tag and returns the content length;
    // otherwise the caller has read the tag and passes that length in.
    int valueLen = (__explicit ?
                      matchTag(__buf, com.objsys.asn1j.runtime.Asn1Tag.SET) :
                        expectedTagCount);

    java.util.LinkedList __v = new java.util.LinkedList();
    com.objsys.asn1j.runtime.Asn1BerDecodeContext __context =
      new com.objsys.asn1j.runtime.Asn1BerDecodeContext(__buf, valueLen);
    int __count = 0;
    int index = 0;

    // Decodes members until valueLen bytes are used, so a zero length gives an empty array rather
    // than null.
    while (!__context.expired()) {
      __buf.getContext().eventDispatcher.startElement("elements", index++);
      TimingPolicy it = new TimingPolicy();
      it.decode(__buf, true, __count);
      __buf.getContext().eventDispatcher.endElement("elements", index);
      __v.add(it);
    }

    elements = new TimingPolicy[__v.size()];
    __v.toArray(elements); 

  } /* decode() */


  public int encode(com.objsys.asn1j.runtime.Asn1BerEncodeBuffer __buf,
                    boolean explicit)
    throws com.objsys.asn1j.runtime.Asn1Exception
  {
    int len = 0;

    com.objsys.asn1j.runtime.Asn1BerEncodeBuffer __saveBuf = __buf;
    com.objsys.asn1j.runtime.Asn1BerEncodeBuffer __ob =
      new com.objsys.asn1j.runtime.Asn1DerEncodeBuffer();

    com.objsys.asn1j.runtime.Asn1OctetString[] __reordered =
      new com.objsys.asn1j.runtime.Asn1OctetString[elements.length];

    // Each member is encoded with its own tag into the scratch DER buffer and copied out. The
    // buffer is then reset so that the next copy holds only the next member.
    for (int ii = elements.length-1; ii >= 0; ii--) {

      int _seqlen;

      __ob.getContext().eventDispatcher.startElement(
        "elements[" + ii + "]", -1);
      _seqlen = 0;
      _seqlen += elements[ii].encode(__ob, true);

      __ob.getContext().eventDispatcher.endElement(
        "elements[" + ii + "]", -1);
      len += _seqlen;

      __reordered[ii] = new com.objsys.asn1j.runtime.Asn1OctetString(
        __ob.getMsgCopy());

      __ob.reset();
    }

    __buf = __saveBuf;
    // DER: SET OF components are written in sorted order
    java.util.Arrays.sort(__reordered);
  
    // Writes the sorted copies as raw bytes with no tag of their own; their total was already
    // summed into len.
    for (int ii = elements.length-1; ii >= 0; ii--) {

      __reordered[ii].encode(__buf, false);
    }

    // With two members of 5 and 7 bytes, len is 12 before this line and 12 plus the size of the
    // SET tag and length after it.
    if (explicit)
      len += __buf.encodeTagAndLength(com.objsys.asn1j.runtime.Asn1Tag.SET, len);

    return len;
  } /* encode() */


  public String getAsn1TypeName()
  {
    return "timingPolicyObj_SYNTAX";
  } /* getAsn1TypeName() */


}
