<?xml version="1.0" encoding="UTF-8"?>
<!-- The sales note form (businessunits.bu_note_form_url = note.xsl): XSLT 1.0 turning the XML of
     VRSalesInv.toXML() into XSL-FO on A4 pages for PrintNote. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:template match="/SalesInv">
    <fo:root font-family="sans-serif" font-size="11pt">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-width="210mm" page-height="297mm" margin="20mm">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-weight="bold"><xsl:value-of select="businessunitAdr1"/></fo:block>
          <fo:block><xsl:value-of select="businessunitAdr2"/></fo:block>
          <fo:block><xsl:value-of select="businessunitAdr3"/></fo:block>
          <fo:block space-before="10mm"><xsl:value-of select="customerAdr1"/></fo:block>
          <fo:block><xsl:value-of select="customerAdr2"/></fo:block>
          <fo:block><xsl:value-of select="customerAdr3"/></fo:block>
          <fo:block space-before="10mm" space-after="5mm" font-weight="bold">
            Note <xsl:value-of select="salesInvId"/> of <xsl:value-of select="salesInvTsD"/>
          </fo:block>
          <xsl:for-each select="SalesInvPosition">
            <fo:block text-align-last="justify">
              <xsl:value-of select="amount"/> x <xsl:value-of select="itemCd"/>
              <xsl:text> </xsl:text><xsl:value-of select="itemNm"/>
              <fo:leader leader-pattern="dots"/><xsl:value-of select="positionGrossPrice"/>
            </fo:block>
          </xsl:for-each>
          <fo:block space-before="5mm" text-align-last="justify" font-weight="bold">
            Total<fo:leader/><xsl:value-of select="totalGrossPrice"/>
          </fo:block>
          <xsl:for-each select="SalesInvTaxTotal">
            <fo:block text-align-last="justify">
              incl. <xsl:value-of select="taxRatePercent"/> % tax of <xsl:value-of select="totalNetPrice"/>
              <fo:leader/><xsl:value-of select="totalTaxPrice"/>
            </fo:block>
          </xsl:for-each>
          <xsl:for-each select="SalesInvPayment|PosPayment">
            <fo:block text-align-last="justify">
              Payment <xsl:value-of select="paymentTsD"/><xsl:text> </xsl:text><xsl:value-of select="paymentRef"/>
              <fo:leader/><xsl:value-of select="payment"/>
            </fo:block>
          </xsl:for-each>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>
</xsl:stylesheet>
